/*
 * Empty class whose annotation records the entry-point class name and priority 5.
 */
package com.teldafen.mobile.entrypoint.compiler;

import com.yy.mobile.entrypoint.annotation.LibEntryPointIndexer;

@LibEntryPointIndexer(className = "com.yy.mobile.PluginEntryPoint", priority = 5)
public final class com$yy$mobile$PluginEntryPoint$$Indexer {
}
