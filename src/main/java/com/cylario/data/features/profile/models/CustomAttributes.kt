/*
 * Holds a profile's custom attributes as one immutable Gson model, in which each property is read
 * from and written to the JSON key named in its @SerializedName annotation rather than its Kotlin
 * name. Every property is nullable, so a key that is absent or explicitly null yields null instead
 * of failing. Consent flags, the card-active flag and the notifications opt-in are Booleans; the
 * other fields, including dates, are kept as raw strings.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

/**
 * Only contact and profile lack defaults, so Kotlin callers must pass them, while the other fields
 * can be set by name through the constructor or copy. Because those two lack defaults, the class
 * has no no-argument constructor. With none, Gson typically builds instances without running the
 * constructor, so keys missing from the JSON end up null, not their default values. mobilePhone
 * and phonePrefix are bound to two distinct keys, which differ only by an underscore.
 */
data class CustomAttributes(

    @SerializedName("Contact")
    val contact: String?,

    @SerializedName("Profile")
    val profile: String?,

    @SerializedName("Data_di_nascita__c")
    val birthDate: String? = null,

    @SerializedName("FirstName")
    val firstName: String? = null,

    @SerializedName("Gender__c")
    val genderC: String? = null,

    @SerializedName("LastName")
    val lastName: String? = null,

    @SerializedName("Luogo_di_Nascita__c")
    val birthPlace: String? = null,

    @SerializedName("Comune_di_domicilio__c")
    val cityOfResidence: String? = null,

    @SerializedName("MIL_MobilePhone_Prefix__c")
    val mobilePhone: String? = null,

    @SerializedName("ConsensoServizio__c")
    val commonTerms: Boolean? = null,

    @SerializedName("Consensomarketing__c")
    val directMarketing: Boolean? = null,

    @SerializedName("ConsensoProfilazione__c")
    val profiledMarketing: Boolean? = null,

    @SerializedName("ConsensoTerzi__c")
    val dataTransfer: Boolean? = null,

    @SerializedName("ConsensoDistribuzione__c")
    val dataDistribution: Boolean? = null,

    @SerializedName("ConsensoFondazione__c")
    val personalDetails: Boolean? = null,

    @SerializedName("appname__c")
    val appName: String? = null,

    @SerializedName("appversion__c")
    val appVersion: String? = null,

    @SerializedName("applanguage__c")
    val appLang: String? = null,

    @SerializedName("OSname__c")
    val osName: String? = null,

    @SerializedName("OSversion__c")
    val osVersion: String? = null,

    @SerializedName("devicetype__c")
    val deviceType: String? = null,

    @SerializedName("device_language__c")
    val deviceLang: String? = null,

    @SerializedName("device_network__c")
    val network: String? = null,

    @SerializedName("deviceresolution__c")
    val resolution: String? = null,

    @SerializedName("optinnotifications__c")
    val isNotificationsEnabled: Boolean? = null,

    @SerializedName("Numero_Tessera__c")
    val cardNumber: String? = null,

    @SerializedName("ScadenzaCarta__c")
    val cardDate: String? = null,

    @SerializedName("notificationstags__c")
    val tags: String? = null,

    @SerializedName("StatoCartaFormula__c")
    val cardValid: String? = null,

    @SerializedName("Carta_Valida__c")
    val isCardActive: Boolean? = null,

    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("MailingCity")
    val mailingCity: String? = null,

    @SerializedName("MIL_MobilePhonePrefix__c")
    val phonePrefix: String? = null,

    @SerializedName("Email")
    val email: String? = null,
)
