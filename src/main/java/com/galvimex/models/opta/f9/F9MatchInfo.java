/*
 * Reads a match's period, attendance, match type and kickoff date; getDate converts the date text
 * to epoch milliseconds on each call.
 */
package com.galvimex.models.opta.f9;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F9MatchInfo implements Serializable {

    /**
     * SimpleDateFormat keeps state while parsing, so each thread gets its own instance instead of
     * sharing one.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMATTER_F9 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.ENGLISH);
        }
    };

    // f9 specified
    @Attribute(name = "Period", required = false)
    private String period;

    @Element(name = "Attendance", required = false)
    private String attendance;

    @Attribute(name = "MatchType", required = false)
    private String matchType;

    @Element(name = "Date", required = false)
    private String date;

    public String getPeriod() {
        return period;
    }

    public String getAttendance() {
        return attendance;
    }

    public String getMatchType() {
        return matchType;
    }

    /**
     * Expects digits for year, month and day, a literal T, digits for hours, minutes and seconds,
     * then a zone offset such as +0000. A null or unparsable value gives 0.
     */
    public long getDate() {
        if (date == null) return 0;
        try {
            return FORMATTER_F9.get().parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

}
