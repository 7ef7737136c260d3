// Stand-in for the Mapbox Maps style extension (not served): the style DSL collects sources and layers.
package com.mapbox.maps.extension.style

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

interface StyleContract {
    interface StyleExtension {
        val style: String
        val sources: List<Source>
        val layers: List<Layer>
    }
}

class StyleExtensionImpl internal constructor(override val style: String) : StyleContract.StyleExtension {
    override val sources = mutableListOf<Source>()
    override val layers = mutableListOf<Layer>()

    operator fun Source.unaryPlus() {
        sources += this
    }

    operator fun Layer.unaryPlus() {
        layers += this
    }

    /**
     * Takes no position in this stub and returns the layer as is, so it lands on top.
     */
    fun layerAtPosition(layer: Layer) = layer
}

fun style(styleUri: String, block: StyleExtensionImpl.() -> Unit): StyleContract.StyleExtension =
    StyleExtensionImpl(styleUri).apply(block)
