/*
 * Stand-in for Compose ui's Int.sp under the merged static class name the settings screen calls
 * (com.bumptech.glide.c_2.D): the TextUnit in its packed long form (unit type sp in bits 32-39, the
 * float value in the low 32 bits), as Compose passes it between compiled functions.
 */
@file:JvmMultifileClass
@file:JvmName("c_2")

package com.bumptech.glide

/** value.sp, packed */
fun D(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
