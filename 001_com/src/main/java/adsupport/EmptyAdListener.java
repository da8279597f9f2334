package adsupport;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;

/** An ad listener for the drama widget that does nothing with the ad callbacks. */
public class EmptyAdListener extends IDJXAdListener {
}
