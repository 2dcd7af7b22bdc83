/*
 * Stand-in for Kotlin's listOf(element) under the merged static class androidx.lifecycle.m_2 (the
 * GraphQL adapters' response names); one part of that facade.
 */
@file:JvmMultifileClass
@file:JvmName("m_2")

package androidx.lifecycle

/** Kotlin's listOf(element). */
fun b0(element: Any?): List<Any?> = listOf(element)
