/*
 * Static helpers, exposed to Java through @JvmStatic, that each do one small step of building a
 * record's text, hash or style property. Most append a value's RecordUtils.fieldToString form and
 * then a separator to a builder the caller owns, so calling them in field order builds one string;
 * some variants also return the text so far. Others fold a hashCode into a running hash, read
 * style layer defaults, wrap names in PropertyValue, turn JSON strings into numbers or colours,
 * add a line layer to a style, or write properties into a JsonObject.
 */
package com.mapbox.common

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.bindgen.RecordUtils
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.StyleManager
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.types.StyleTransition
import com.mapbox.maps.extension.style.utils.ColorUtils
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.util.Locale
import kotlin.jvm.internal.Ref

object b {
    @JvmStatic
    fun A(separator: String, sb: java.lang.StringBuilder, list: List<*>?) {
        sb.append(RecordUtils.fieldToString(list))
        sb.append(separator)
    }

    @JvmStatic
    fun q(double: Double, sb: java.lang.StringBuilder, separator: String) {
        sb.append(RecordUtils.fieldToString(double))
        sb.append(separator)
    }

    @JvmStatic
    fun B(sb: java.lang.StringBuilder, separator: String, float: Float) {
        sb.append(RecordUtils.fieldToString(float))
        sb.append(separator)
    }

    @JvmStatic
    fun C(sb: java.lang.StringBuilder, separator: String, int: Int) {
        sb.append(RecordUtils.fieldToString(int))
        sb.append(separator)
    }

    @JvmStatic
    fun D(sb: java.lang.StringBuilder, separator: String, boolean: Boolean?) {
        sb.append(RecordUtils.fieldToString(boolean))
        sb.append(separator)
    }
    @JvmStatic
    fun a(
        double: Double,
        result: Int,
        multiplier: Int,
    ): Int {
        // For example, result 1, multiplier 31 and a double whose hashCode is 5 give (5 + 1) * 31
        // = 186; a large product wraps around in Int arithmetic instead of failing.
        return (double.hashCode() + result) * multiplier
    }
    @JvmStatic
    fun b(
        result: Int,
        multiplier: Int,
        boolean: Boolean,
    ): Int {
        // Same step as a() for a Boolean; because the sum is multiplied after adding, the order in
        // which callers chain fields changes the final hash.
        return (boolean.hashCode() + result) * multiplier
    }
    @JvmStatic
    fun c(it: String, propertyName: String, reason: String): Value {
        // Looks up the default of a property for the layer type it, and keeps only the value from
        // the returned wrapper.
        return StyleManager.getStyleLayerPropertyDefaultValue(it, propertyName).value
    }
    @JvmStatic
    fun p(element: Result<Value>): Ref.ObjectRef<Value>{
        // getOrThrow rethrows the stored exception when the Result failed, so no ref is created in
        // that case.
        return Ref.ObjectRef<Value>().apply { this.element = element.getOrThrow() }
    }
    @JvmStatic
    fun d(value: Expression, sb: String, name: String, expression: Expression): PropertyValue<Expression> {
        // The result pairs name with the expression argument.
        return PropertyValue(name, expression)
    }
    @JvmStatic
    fun e(
        value: StyleTransition,
        sb: String,
        name: String,
        transition: StyleTransition,
    ): PropertyValue<StyleTransition> {
        return PropertyValue(name, transition)
    }
    @JvmStatic
    fun f(sb: String, name: JsonElement): Double {
        return name.asString.toDouble()
    }
    @JvmStatic
    fun g(name: JsonElement, sb: String, type: ColorUtils): Int? {
        // The result is nullable, so callers must handle text that ColorUtils turns into no
        // colour.
        return type.rgbaToColor(name.asString)
    }
    @JvmStatic
    fun h(value: Double, sb: java.lang.StringBuilder, separator: String): String {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
        // Unlike q(), this also returns all text built so far, ending with the separator just
        // appended.
        return sb.toString()
    }
    @JvmStatic
    fun i(str: String, value: Int, c: Char): String {
        // Example: ("id=", 7, ')') gives "id=7)".
        return StringBuilder().append(str).append(value).append(c).toString()
    }
    @JvmStatic
    fun j(layerPosition: String?, to: String?, aboveOrBelow: Int?, it: Style, lineLayer: LineLayer): String {
        // The three nullable arguments go to LayerPosition in the order its constructor takes
        // them; the layer is then added to the style as a persistent layer, and its id is
        // returned.
        val position = LayerPosition(layerPosition, to, aboveOrBelow)
        LayerUtils.addPersistentLayer(it, lineLayer, position)
        return lineLayer.layerId
    }
    @JvmStatic
    fun k(separator: String, sb: java.lang.StringBuilder, list: List<*>?): String {
        sb.append(RecordUtils.fieldToString(list))
        sb.append(separator)
        // Returning variant of A(), giving the full text so far.
        return sb.toString()
    }
    @JvmStatic
    fun l(sb: java.lang.StringBuilder, separator: String, int: Int): String {
        sb.append(RecordUtils.fieldToString(int))
        sb.append(separator)
        // Returning variant of C().
        return sb.toString()
    }
    @JvmStatic
    fun m(
        englishParam1: Locale,
        zimbabweTimeStartParam2: String,
        it: String,
        englishZimbabweParam1: Locale,
        reason: String
    ): String {
        // Uppercasing with an explicit Locale keeps the result from depending on the device
        // default; under Turkish rules, for example, "i" would become a dotted capital.
        return it.uppercase(englishZimbabweParam1)
    }
    @JvmStatic
    fun n(value: Boolean, sb: java.lang.StringBuilder, separator: String): String {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
        // Returning variant of D() for a non-null Boolean.
        return sb.toString()
    }
    @JvmStatic
    fun o(
        runtimeException: RuntimeException,
        sb: java.lang.StringBuilder,
        type: String,
        combinedParamString: String
    ): StringBuilder {
        // A null message is appended as the text "null"; the whole builder is then logged as an
        // error under tag type, and a new builder holding combinedParamString is returned, so the
        // logged builder is not reused.
        sb.append(runtimeException.message)
        Log.e(type, sb.toString())
        return StringBuilder(combinedParamString)
    }
    @JvmStatic
    fun v(value: Double?, sb: java.lang.StringBuilder, separator: String) {
        // Nullable counterpart of q(); null is passed straight to RecordUtils.fieldToString.
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
    }
    @JvmStatic
    fun w(value: Float?, sb: java.lang.StringBuilder, separator: String) {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
    }
    @JvmStatic
    fun y(value: Int?, sb: java.lang.StringBuilder, separator: String) {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
    }
    @JvmStatic
    fun z(value: Long?, sb: java.lang.StringBuilder, separator: String) {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
    }

    @JvmStatic
    fun r(value: Long, separator: String, sb: java.lang.StringBuilder) {
        // The separator comes before the builder here, unlike in z(), so callers must watch the
        // argument order.
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
    }
    @JvmStatic
    fun s(value: Point, sb: java.lang.StringBuilder, separator: String) {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(separator)
    }

    @JvmStatic
    fun t(pointAnnotationGroup: PointAnnotationManager, propName: String, value: Double?, name: String) {
        // The default is written into the manager's dataDrivenPropertyDefaultValues JSON before
        // name is enabled as data-driven.
        pointAnnotationGroup.dataDrivenPropertyDefaultValues.addProperty(propName, value)
        pointAnnotationGroup.enableDataDrivenProperty(name)
    }
    @JvmStatic
    fun u(result: Double, json: JsonObject, key: String) {
        // addProperty replaces any member already stored under key.
        json.addProperty(key, result)
    }

    @JvmStatic
    fun x(value: Int, colorUtils: ColorUtils, json: JsonObject, key: String) {
        // Stores the colour as its rgba string, the reverse direction of g().
        json.addProperty(key, colorUtils.colorToRgbaString(value))
    }
}
