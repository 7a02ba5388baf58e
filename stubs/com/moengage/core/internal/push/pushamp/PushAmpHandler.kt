/* Stand-in for MoEngage's Push Amplification module interface (com.moengage.core.internal.push.pushamp.PushAmpHandler);
   the module is optional and is not integrated here, so nothing implements it. */
package com.moengage.core.internal.push.pushamp

interface PushAmpHandler
