/*
 * Builds an event and sends it as JSON to XJSdkRefManager.reportEvent. The Builder collects an
 * event type and key/value properties, and build stamps the current time. build hands the builder
 * itself to a new record, so later setProperties calls on that builder still change what the
 * record sends.
 */
package com.weltetor.sdk.bean;

import com.weltetor.sdk.interfaces.WelteTorSdkCallback;
import com.weltetor.sdk.ref.XJSdkRefManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class WelteTorEventRecord {

    private Builder builder;

    /**
     * Sends without a callback.
     */
    public void reportEvent() {
        reportEvent(null);
    }

    public void reportEvent(WelteTorSdkCallback<Boolean> callback) {
        // Any exception while building the JSON or reporting is swallowed, and the callback is not
        // told of it here.
        try {
            JSONObject eventContainer = new JSONObject();
            // A null event type leaves the key out, since org.json removes a key put with null.
            eventContainer.put("eventType", builder.getEventType());
            eventContainer.put("timestamp", builder.timestamp);
            JSONObject dataJson = new JSONObject();
            Set<String> keys = builder.properties.keySet();
            // Properties are copied into a nested data object; an empty map gives data {}.
            for (String key : keys) {
                dataJson.put(key, builder.properties.get(key));
            }
            eventContainer.put("data", dataJson);
            XJSdkRefManager.getInstance().reportEvent(eventContainer, callback);
        } catch (Exception e) {

        }
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private Map<String, Object> properties = new HashMap<String, Object>();
        private String eventType;
        private long timestamp;

        public WelteTorEventRecord build() {
            // The time is taken at build, not at report. Building twice from one builder restamps
            // it, and both records then share the newest time.
            this.timestamp = System.currentTimeMillis();
            WelteTorEventRecord eventRecord = new WelteTorEventRecord();
            eventRecord.setBuilder(this);
            return eventRecord;
        }

        public String getEventType() {
            return eventType;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Putting the same key twice keeps the last value.
         */
        public Builder setProperties(String key, Object value) {
            properties.put(key, value);
            return this;
        }
    }

}
