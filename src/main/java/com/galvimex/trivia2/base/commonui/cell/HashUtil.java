/*
 * Adds a component's hash code to a seed, then multiplies the sum; int overflow wraps silently.
 */
package com.galvimex.trivia2.base.commonui.cell;

import com.galvimex.trivia2.shared.StringKMM;

public final class HashUtil {
    public static int combineHash(StringKMM component, int initialHash, int multiplier) {
        return (component.hashCode() + initialHash) * multiplier;
    }
}
