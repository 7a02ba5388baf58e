/* Stand-in for MoEngage's SDK instance: the SDK can't be had here. */
package com.moengage.core.internal.model

class SdkInstance(val appId: String)
