/*
 * Field-less singleton used as the data item of the delete-profile row.
 */
package com.cylario.profile.account.profile.models

object ProfileDeleteUI
