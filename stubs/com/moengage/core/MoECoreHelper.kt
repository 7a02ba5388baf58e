/* Stand-in for MoEngage's core helper object (its logout goes through the core controller, see ProfileClickListener2). */
package com.moengage.core

object MoECoreHelper
