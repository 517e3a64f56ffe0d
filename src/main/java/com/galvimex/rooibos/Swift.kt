package com.galvimex.rooibos

/**
 * Marks a shared class (state, effect, entity) as exported to the Swift side of the shared
 * module. It carries no arguments and changes nothing on the JVM.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class Swift
