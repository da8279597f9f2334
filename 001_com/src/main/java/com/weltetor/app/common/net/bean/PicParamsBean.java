/*
 * Bundles a nested ad config object from TaskIdsBack with two plain String fields, SKIPPED and
 * COUNT_DOWN.
 */
package com.weltetor.app.common.net.bean;

public class PicParamsBean {
    public TaskIdsBack.AdTypeConfigListDTO.adTypeSubAdListConfigDTO ad;
    public String SKIPPED;
    public String COUNT_DOWN;
}
