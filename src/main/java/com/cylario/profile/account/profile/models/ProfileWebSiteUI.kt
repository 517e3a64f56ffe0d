/*
 * Field-less singleton used as the data item of the website row.
 */
package com.cylario.profile.account.profile.models

object ProfileWebSiteUI
