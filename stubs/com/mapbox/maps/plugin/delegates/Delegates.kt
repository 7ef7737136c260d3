// Stand-in for the Mapbox Maps SDK (not served): the delegate types MapView and MapboxMap implement.
package com.mapbox.maps.plugin.delegates

interface MapPluginProviderDelegate

interface MapPluginExtensionsDelegate
