/*
 * Exposes DouYinProfileApiImpl as DouYinProfileApi without adding members.
 */
package com.bytedance.sdk.open.aweme.openprofile

import com.bytedance.sdk.open.aweme.openprofile.api.DouYinProfileApi

internal class DefaultDouYinProfileApi : DouYinProfileApiImpl(), DouYinProfileApi
