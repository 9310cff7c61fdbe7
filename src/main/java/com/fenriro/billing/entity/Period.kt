/*
 * Represents an amount of years, months and days, and parses it from ISO-8601 period text such as
 * "P1Y2M3W4D". parse matches the text against PATTERN and turns each captured number into an Int
 * through parseNumber. It applies a leading sign to every field and folds weeks into days with the
 * overflow-checked helpers, and then create builds the result. toString writes the fields back
 * without a weeks part, so a parsed week count comes back as days.
 */
package com.fenriro.billing.entity

import java.io.Serializable
import java.util.Objects
import java.util.regex.Pattern

class Period(
        val years: Int,
        val months: Int,
        val days: Int
) : Serializable {

    companion object {

        private const val serialVersionUID = -3587258372562876L

        // ISO-8601 period such as "P1Y2M3W4D"; weeks are folded into days when parsed
        private val PATTERN = Pattern.compile(
                "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
                Pattern.CASE_INSENSITIVE
        )

        /**
         * Shared zero instance; toString prints "P0D" for any period whose fields are all zero.
         */
        val ZERO = Period(0, 0, 0)

        private fun create(years: Int, months: Int, days: Int): Period {
            // Returns ZERO only when all three fields are zero, so all-zero results share one
            // instance.
            return if (years or months or days == 0) {
                ZERO
            } else {
                Period(years, months, days)
            }
        }

        @Throws(NumberFormatException::class)
        fun parse(text: CharSequence): Period {
            // Empty text yields a new all-zero Period rather than the shared ZERO, so it equals
            // ZERO but is not the same instance.
            if (text.isEmpty()) {
                return Period(0, 0, 0)
            }
            Objects.requireNonNull(text, "text")
            val matcher = PATTERN.matcher(text)
            if (matcher.matches()) {
                // A leading minus before P negates every field: "-P1Y2D" gives years -1 and days
                // -2, while "-P-3D" gives days 3.
                val negate = if ("-" == matcher.group(1)) -1 else 1
                val yearStr = matcher.group(2)
                val monthStr = matcher.group(3)
                val weekStr = matcher.group(4)
                val dayStr = matcher.group(5)
                // The pattern also accepts a bare "P" with every group absent, and this check
                // sends that case to the exception below.
                if (yearStr != null || monthStr != null || dayStr != null || weekStr != null) {
                    try {
                        val years = parseNumber(text, yearStr, negate)
                        val months = parseNumber(text, monthStr, negate)
                        val weeks = parseNumber(text, weekStr, negate)
                        // Each week becomes seven days, so "P3W4D" gives 4 + 21 = 25 days. An
                        // overflow in parseNumber or here leaves as ArithmeticException, because
                        // the catch only handles NumberFormatException.
                        val days = addExact(parseNumber(text, dayStr, negate), multiplyExact(weeks, 7))
                        return create(years, months, days)
                    } catch (ex: NumberFormatException) {
                        throw NumberFormatException(String.format("Text cannot be parsed to a Period: %s", text))
                    }
                }
            }
            throw NumberFormatException(String.format("Text cannot be parsed to a Period: %s", text))
        }

        fun addExact(x: Int, y: Int): Int {
            val sum = x + y
            // Overflow happened exactly when both operands share a sign that the sum lacks:
            // Int.MAX_VALUE + 1 wraps to a negative sum, so both xor terms are negative and the
            // check fires.
            if ((x xor sum) and (y xor sum) < 0) {
                throw ArithmeticException("integer overflow")
            }
            return sum
        }

        fun multiplyExact(x: Int, y: Int): Int {
            // A Long holds any product of two Ints exactly, and a change on narrowing means it did
            // not fit, as with 400000000 * 7 = 2800000000.
            val r = x.toLong() * y
            val ir = r.toInt()
            if (ir.toLong() != r) {
                throw ArithmeticException("integer overflow")
            }
            return ir
        }

        fun multiplyExact(x: Long, y: Long): Long {
            val r = x.toLong() * y
            val ax = Math.abs(x)
            val ay = Math.abs(y)
            // When both magnitudes fit in 31 bits the product cannot overflow, so the division
            // check runs only otherwise. Math.abs(Long.MIN_VALUE) stays negative, which also takes
            // this branch.
            if (ax or ay ushr 31 != 0L) {
                if ((y != 0L && r / y != x) || (x == Long.MIN_VALUE && y == -1L)) {
                    throw ArithmeticException("long overflow")
                }
            }
            return r
        }

        private fun parseNumber(
                text: CharSequence,
                str: String?,
                negate: Int
        ): Int {
            // An absent component counts as zero.
            if (str == null) {
                return 0
            }
            // Digits beyond Int range make parseInt throw NumberFormatException, which parse
            // rewraps with the full text.
            val value = Integer.parseInt(str)
            try {
                // Only Int.MIN_VALUE times -1 can overflow here, as in "-P-2147483648D".
                return multiplyExact(value, negate)
            } catch (ex: ArithmeticException) {
                val errorText = String.format("Text cannot be parsed to a Period: %s", text)
                throw ArithmeticException(errorText)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Period -> false
                years != other.years -> false
                months != other.months -> false
                days != other.days -> false
                else -> true
            }

    /**
     * Rotating months and days into higher bits keeps equal values in different fields apart:
     * Period(1,0,0) hashes to 1, but Period(0,1,0) hashes to 256.
     */
    override fun hashCode(): Int =
            years + Integer.rotateLeft(months, 8) + Integer.rotateLeft(days, 16)


    /**
     * Zero fields are left out, and weeks never appear, so Period(1, 0, 25) prints "P1Y25D".
     */
    override fun toString(): String =
            if (years == 0 && months == 0 && days == 0) {
                "P0D"
            } else {
                StringBuilder().apply {
                    append('P')
                    if (years != 0) {
                        append(years)
                        append('Y')
                    }
                    if (months != 0) {
                        append(months)
                        append('M')
                    }
                    if (days != 0) {
                        append(days)
                        append('D')
                    }
                }.toString()
            }

}
