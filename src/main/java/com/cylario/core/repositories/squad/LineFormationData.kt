/*
 * Holds one formation line's size. As a plain class, it compares by reference.
 */
package com.cylario.core.repositories.squad

class LineFormationData(val size: Int)
