/*
 * Stand-in for a class R8 merged from Play services' Preconditions and Objects helpers and Kotlin's
 * listOf (play-services-basement's own classes are obfuscated, so these calls have no public name).
 * One part of the facade androidx.lifecycle.m_2; other areas add their members in their own parts.
 */
@file:JvmMultifileClass
@file:JvmName("m_2")

package androidx.lifecycle

import android.text.TextUtils

/** Preconditions.checkNotNull: the value, or a NullPointerException. */
fun u(value: Any?): Any = value ?: throw NullPointerException("null reference")

/** Preconditions.checkNotEmpty: the string, or an IllegalArgumentException when null or empty. */
fun q(value: String?): String {
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException("Given String is empty or null")
    }
    return value!!
}

/** Objects.equal. */
fun P(a: Any?, b: Any?): Boolean = a == b

/** Kotlin's listOf(vararg elements). */
fun c0(elements: Array<out Any?>): List<Any?> = listOf(*elements)
