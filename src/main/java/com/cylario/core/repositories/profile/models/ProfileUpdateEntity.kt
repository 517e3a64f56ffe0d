/*
 * Holds a partial profile update in which each null field is left out of the update, while
 * contactId is always required. isNotEmpty reports whether any field other than contactId carries
 * a value.
 */
package com.cylario.core.repositories.profile.models

data class ProfileUpdateEntity(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: GenderEntity? = null,
    val birthDate: Long? = null,
    val birthPlace: String? = null,
    val cityOfResidence: String? = null,
    val mobilePhone: String? = null,
    val contactId: String,
    val commonTerms: Boolean? = null,
    val directMarketing: Boolean? = null,
    val profiledMarketing: Boolean? = null,
    val dataTransfer: Boolean? = null,
    val dataDistribution: Boolean? = null,
    val personalDetails: Boolean? = null
) {
    /**
     * It returns true once any optional field is non-null. contactId is never checked, so an
     * instance built with only contactId returns false.
     */
    fun isNotEmpty(): Boolean {
        return firstName != null
                || lastName != null
                || gender != null
                || birthDate != null
                || birthPlace != null
                || cityOfResidence != null
                || mobilePhone != null
                || commonTerms != null
                || directMarketing != null
                || profiledMarketing != null
                || dataTransfer != null
                || dataDistribution != null
                || personalDetails != null
    }
}
