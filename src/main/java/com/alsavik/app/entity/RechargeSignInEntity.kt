/*
 * Holds the sign-in reward numbers; every field defaults to 0, so a missing todayIndex reads as
 * the round's first day.
 */
package com.alsavik.app.entity

/** The daily sign-in reward: today's and tomorrow's amounts and the day in the 7-day round (0..6). */
class RechargeSignInEntity {
    var todayAwardAmount: Int = 0
    var tomorrowAwardAmount: Int = 0
    /** 1 for coins, else another kind of reward. */
    var tomorrowAwardType: Int = 0
    var todayIndex: Int = 0
}
