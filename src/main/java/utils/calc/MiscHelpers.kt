/*
 * Stand-alone helpers for arithmetic, service registration and string building. None keeps state.
 * Helpers that take a StringBuilder append to it in place, so the caller's builder keeps growing.
 */
package utils.calc

import com.onesignal.common.services.ServiceBuilder
import kotlin.math.sin

/**
 * Int addition wraps on overflow: Int.MAX_VALUE + 1 reaches sink as Int.MIN_VALUE.
 */
fun invokeWithSum(x: Int, y: Int, sink: (Int) -> Unit) = sink(x + y)

fun registerServices(
    builder: ServiceBuilder,
    implA: Class<out Any>, apiA: Class<out Any>,
    implB: Class<out Any>, apiB: Class<out Any>
) {
    // Each impl class is registered separately and bound to its own API type, A before B.
    builder.register(implA).provides(apiA)
    builder.register(implB).provides(apiB)
}

fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
    sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

fun concatStrings3(a: String, b: String, c: String) = a + b + c

/**
 * sin takes radians, so the result stays within offset ± |amp|.
 */
fun sineLinear(t: Double, amp: Double, offset: Double) = sin(t) * amp + offset

fun scaleDiffAdd(a: Float, b: Float, scale: Float, add: Float) = (a - b) * scale + add

fun sumInts(a: Int, b: Int, c: Int, d: Int) = a + b + c + d

/**
 * Multiplies as unsigned 64-bit values and keeps the low 64 bits, which match a signed multiply.
 * For example, -1 times 2 gives -2.
 */
fun multiplyULong(a: Long, b: Long): Long = a.toULong().times(b.toULong()).toLong()

/**
 * index counts from the end, with 1 meaning the last item. For a list of 3, index 1 returns
 * items[2]. Index 0, or any index above size, throws IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, items: List<Any?>) = items[items.size - index]

fun appendIntToString(n: Int, s: String) = StringBuilder(s).append(n).toString()

fun appendIntAndSuffix(n: Int, s: String, suffix: String) = StringBuilder(s).append(n).append(suffix).toString()

fun appendLongAndString(v: Long, s: String, builder: StringBuilder) = builder.append(v).append(s).toString()

fun concatStrings2(a: String, b: String) = a + b

fun joinThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

fun concatFive(a: String, b: String, c: String, d: String, e: String) = StringBuilder(a).append(b).append(c).append(d).append(e).toString()

fun appendCharToString(sb: StringBuilder, ch: Char, unused: String) = sb.append(ch).toString()

fun appendIntAndChar(sb: StringBuilder, n: Int, ch: Char) = sb.append(n).append(ch).toString()

fun appendLongAndChar(sb: StringBuilder, v: Long, ch: Char) = sb.append(v).append(ch).toString()

fun appendStringAndChar(sb: StringBuilder, s: String, ch: Char) = sb.append(s).append(ch).toString()

/**
 * The Int goes before the string whatever the parameter order, so sb "x", s "a" and n 5 give
 * "x5a".
 */
fun appendIntThenString(sb: StringBuilder, s: String, n: Int) = sb.append(n).append(s).toString()

fun appendTwoStrings(sb: StringBuilder, a: String, b: String) = sb.append(a).append(b).toString()

/**
 * Interleaves as s1, a, s2, b, s3 and returns the builder, not a String.
 */
fun buildMixedSequence(a: Int, b: Int, s1: String, s2: String, s3: String) = StringBuilder(s1).append(a).append(s2).append(b).append(s3)

fun buildIntSequence(n: Int, s1: String, s2: String): StringBuilder {
    val sb = StringBuilder(s1)
    sb.append(n)
    sb.append(s2)
    return sb
}

fun newBuilderWithSequence(seq1: CharSequence, s1: String, seq2: CharSequence, s2: String, seq3: CharSequence) = StringBuilder().append(seq3)

fun newBuilderWithFunction1(seq: CharSequence, s1: String, f: Function1<Any?, Any?>, s2: String, seq2: CharSequence) = StringBuilder().append(seq2)

fun newBuilderWithFunction2(seq: CharSequence, s1: String, f: Function2<Any?, Any?, Any?>, s2: String, seq2: CharSequence) = StringBuilder().append(seq2)

fun newBuilderWithOne(first: String) = StringBuilder().append(first)

fun newBuilderWithTwo(a: String, b: String) = StringBuilder().append(a).append(b)

fun buildThreeStrings(a: String, b: String, c: String): StringBuilder {
    val sb = StringBuilder(a)
    sb.append(b)
    sb.append(c)
    return sb
}

fun buildFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
    val sb = StringBuilder(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
    sb.append(e)
    return sb
}
