/*
 * Path segments that pick each sport's endpoints in the service URLs.
 */
package com.synedor.performservice.util

object PerformSports {
    const val SOCCER = "soccerdata"
    const val BASKET = "basketballdata"
    const val BASEBALL = "baseballdata"
    const val AMFOOT = "footballdata"
}
