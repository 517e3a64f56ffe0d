/*
 * Simple XML transform that reads text as an Integer, returning 0 for null, empty or non-numeric
 * input such as "12a" rather than failing.
 */
package com.galvimex.opta.utils;

import org.simpleframework.xml.transform.Transform;

public class IntTransformer implements Transform<Integer> {

    @Override
    public Integer read(String s) throws Exception {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String write(Integer integer) throws Exception {
        return null;
    }
}
