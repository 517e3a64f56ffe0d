/*
 * Lists the two APIs that ApiQualifiersMapper chooses between for each squad type.
 */
package com.cylario.core.di

enum class ApiType {
    OPTA,
    PERFORM
}
