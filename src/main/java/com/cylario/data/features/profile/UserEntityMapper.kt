/*
 * Converts in both directions between the profile data and the app's user: mapFrom(UserInfoItem)
 * takes names and email from the top-level item first and from its custom attributes second, and
 * mapFrom(ProfileUpdateEntity) builds the contact sent on an update. Both directions use the same
 * gender codes and date pattern, so a value read and written back keeps its form.
 */
package com.cylario.data.features.profile

import com.cylario.core.repositories.profile.models.GenderEntity
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.data.features.profile.models.ContactItem
import com.cylario.data.features.profile.models.UserInfoItem
import com.cylario.data.util.parseDateOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Maps the CRM user info to the app's user, and a profile update to the CRM contact fields. CRM
 * dates are plain days (yyyy-MM-dd), read and written at UTC midnight.
 */
class UserEntityMapper {

    /**
     * The one-letter gender codes used both when reading and when writing, and the card validity
     * text that marks a card as invalid.
     */
    private companion object {
        const val GENDER_MALE = "M"
        const val GENDER_FEMALE = "F"
        const val GENDER_OTHER = "O"
        const val CARD_NOT_VALID = "Not valid"
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance, which keeps mutable
     * parse state, is shared between calls or threads.
     */
    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        // With UTC, "2000-01-01" parses to 946684800000 ms, and that value formats back to
        // "2000-01-01" whatever the device time zone is.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun mapFrom(item: UserInfoItem): UserEntity {
        val attributes = item.customAttributes
        // contact wins over id, and "" is used when the attributes carry neither; both
        // userContactId and contactId get this one value.
        val contactId = attributes?.contact ?: attributes?.id ?: ""
        // When customAttributes is null, every consent flag is false and every attribute-only
        // field is null; cardInvalid is true only for an exact, case-sensitive match with "Not
        // valid".
        return UserEntity(
            userContactId = contactId,
            userId = item.id ?: "",
            email = item.email ?: attributes?.email ?: "",
            firstName = item.firstName ?: attributes?.firstName,
            lastName = item.lastName ?: attributes?.lastName,
            gender = when (attributes?.genderC) {
                GENDER_MALE -> GenderEntity.MALE
                GENDER_FEMALE -> GenderEntity.FEMALE
                // A missing or empty code leaves gender unset; any other unmatched code, "O"
                // included, becomes OTHER.
                null, "" -> null
                else -> GenderEntity.OTHER
            },
            birthDate = dateFormat().parseDateOrNull(attributes?.birthDate)?.time,
            birthPlace = attributes?.birthPlace,
            cityOfResidence = attributes?.cityOfResidence ?: attributes?.mailingCity,
            mobilePhone = attributes?.mobilePhone,
            contactId = contactId,
            commonTerms = attributes?.commonTerms ?: false,
            directMarketing = attributes?.directMarketing ?: false,
            profiledMarketing = attributes?.profiledMarketing ?: false,
            dataTransfer = attributes?.dataTransfer ?: false,
            dataDistribution = attributes?.dataDistribution ?: false,
            personalDetails = attributes?.personalDetails ?: false,
            cardNumber = attributes?.cardNumber,
            cardValidity = dateFormat().parseDateOrNull(attributes?.cardDate)?.time,
            cardInvalid = attributes?.cardValid == CARD_NOT_VALID,
            isCardActive = attributes?.isCardActive
        )
    }

    /**
     * Fields left null in the update stay null here, so they are not sent.
     */
    fun mapFrom(update: ProfileUpdateEntity): ContactItem = ContactItem(
        birthDate = update.birthDate?.let { dateFormat().format(Date(it)) },
        firstName = update.firstName,
        genderC = when (update.gender) {
            GenderEntity.MALE -> GENDER_MALE
            GenderEntity.FEMALE -> GENDER_FEMALE
            // OTHER is always written as "O", so a user read with an unmatched code such as "X" is
            // sent back as "O".
            GenderEntity.OTHER -> GENDER_OTHER
            null -> null
        },
        lastName = update.lastName,
        birthPlace = update.birthPlace,
        cityOfResidence = update.cityOfResidence,
        mobilePhone = update.mobilePhone,
        commonTerms = update.commonTerms,
        directMarketing = update.directMarketing,
        profiledMarketing = update.profiledMarketing,
        dataTransfer = update.dataTransfer,
        dataDistribution = update.dataDistribution,
        personalDetails = update.personalDetails
    )
}
