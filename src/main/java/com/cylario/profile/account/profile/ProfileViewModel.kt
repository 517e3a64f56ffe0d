/*
 * Shows the account screen's user as two category cells plus the website and delete rows, and
 * rebuilds the whole cell list on every change. The user arrives through an observer on the
 * account view model's content data. Edits live in local drafts: typed texts per row id, a chosen
 * gender and a chosen birth date. These drafts override the user's values while the rows are
 * built. Typed text must be copied into the drafts before each rebuild, because rebuilding
 * replaces the rows that hold it. Saving sends only the fields that differ from the user and
 * leaves edit mode; the new user comes back through the same observer.
 */
package com.cylario.profile.account.profile

import androidx.lifecycle.Observer
import com.cylario.core.repositories.profile.models.GenderEntity
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.profile.R
import com.cylario.profile.account.AccountViewModel
import com.cylario.profile.account.profile.cells.ProfileDeleteProfileCell
import com.cylario.profile.account.profile.cells.ProfileTitleCell
import com.cylario.profile.account.profile.cells.ProfileWebSiteCell
import com.cylario.profile.account.profile.models.ProfileCategoryUi
import com.cylario.profile.account.profile.models.ProfileCategoryUi.ProfileCategoryId
import com.cylario.profile.account.profile.models.ProfileInfoUi
import com.cylario.profile.account.profile.models.ProfileInfoUi.ProfileInfoId
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The profile page of the account: the user the account screen loaded, shown as an account block
 * (user name, password reset) and an information block that can be edited and saved, followed by
 * the "edit on the website" and "delete profile" rows.
 */
class ProfileViewModel(private val accountViewModel: AccountViewModel) :
    BaseStateViewModel<List<Cell<*>>>() {

    /**
     * Injected lazily through Koin and used only to turn genders into labels.
     */
    private val resourceProvider: ResourceProvider by inject()

    /** Carries the current birth date (epoch ms, 0 when unknown) for the date picker. */
    val showBirthDateDialog = SingleLiveEvent<Long>()
    /**
     * Always receives every gender value, whatever is currently chosen.
     */
    val showGenderDialog = SingleLiveEvent<List<GenderEntity>>()
    val resetPasswordDialog = SingleLiveEvent<Unit>()
    val errorMessageDialog = SingleLiveEvent<String>()
    val profileClick = SingleLiveEvent<Unit>()
    val deleteProfileClick = SingleLiveEvent<Unit>()

    /**
     * Last user published by the account screen. While it is null, edit, save and picker callbacks
     * rebuild nothing.
     */
    private var user: UserEntity? = null
    /**
     * Decides whether the text rows are editable, whether the gender and birth date rows are
     * clickable, and whether typed text is collected.
     */
    private var isEditing = false
    private var draftGender: GenderEntity? = null
    private var draftBirthDate: Long? = null
    /**
     * Draft texts keyed by row id. An entry that is present wins over the user's value, even when
     * it is empty.
     */
    private val drafts = mutableMapOf<ProfileInfoId, String>()
    /**
     * Information rows from the latest build, read back by keepTypedInfo.
     */
    private var infoRows: List<ProfileInfoUi> = emptyList()

    /**
     * Each new user closes edit mode. A null value leaves the current cells in place.
     */
    private val userObserver = Observer<UserEntity?> { user ->
        this.user = user
        isEditing = false
        if (user != null) showCells(user)
    }

    init {
        baseDataState.showLoadingScene()
        // Uses observeForever because a view model has no lifecycle owner; the observer is removed
        // again in onCleared.
        accountViewModel.baseDataState.contentData.observeForever(userObserver)
    }

    /** The data is the account screen's user; reloading asks that screen to load it again. */
    override fun subscribeData(force: Boolean): Disposable? = null

    /**
     * The force flag is ignored, and the account screen is always asked for a forced reload.
     */
    override fun reloadData(force: Boolean) {
        accountViewModel.reloadData(true)
    }

    fun onBirthDateClick() {
        // The picker starts from the draft date, else the user's date, else 0 when neither is
        // known.
        showBirthDateDialog.value = draftBirthDate ?: user?.birthDate ?: 0L
    }

    fun onDateSelect(year: Int, month: Int, day: Int) {
        keepTypedInfo()
        // Gives midnight UTC of the chosen day, because clear() zeroes the time fields; the month
        // is zero-based as in Calendar. For example, 2000, 0, 15 gives 947894400000.
        draftBirthDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            clear()
            set(year, month, day)
            timeInMillis
        }
        user?.let(::showCells)
    }

    /**
     * This no-argument overload is the gender row's click listener; the overload below receives
     * the choice.
     */
    fun onGenderSelect() {
        showGenderDialog.value = GenderEntity.values().toList()
    }

    fun onGenderSelect(gender: GenderEntity) {
        keepTypedInfo()
        draftGender = gender
        user?.let(::showCells)
    }

    fun getGenderLabel(gender: GenderEntity): String = resourceProvider.getString(
        when (gender) {
            GenderEntity.MALE -> R.string.account_gender_male
            GenderEntity.FEMALE -> R.string.account_gender_female
            GenderEntity.OTHER -> R.string.account_gender_other
        }
    )

    fun onResetPasswordClick() {
        resetPasswordDialog.value = Unit
    }

    fun onResetSelect() {
        accountViewModel.resetPassword()
    }

    /**
     * Editing always starts from the user's stored values and discards drafts left from earlier.
     */
    private fun onEditClick() {
        isEditing = true
        drafts.clear()
        draftGender = null
        draftBirthDate = null
        user?.let(::showCells)
    }

    private fun onSaveClick() {
        val user = user ?: return
        keepTypedInfo()
        // Returns the trimmed draft, or null when nothing was typed or the draft matches the
        // stored value; a missing stored value compares as empty. For example, stored "Ann" with
        // typed " Ann " gives null, while typed "" gives "", so the field is sent cleared.
        fun edited(id: ProfileInfoId, old: String?) = drafts[id]?.trim()?.takeIf { it != old.orEmpty() }
        val update = ProfileUpdateEntity(
            contactId = user.contactId,
            firstName = edited(ProfileInfoId.FIRST_NAME, user.firstName),
            lastName = edited(ProfileInfoId.LAST_NAME, user.lastName),
            gender = draftGender?.takeIf { it != user.gender },
            birthDate = draftBirthDate?.takeIf { it != user.birthDate },
            birthPlace = edited(ProfileInfoId.BIRTH_PLACE, user.birthPlace),
            cityOfResidence = edited(ProfileInfoId.PLACE_OF_RESIDENCE, user.cityOfResidence)
        )
        // Local edit state is reset and the stored values are shown at once. The saved values
        // appear only when the account screen publishes the updated user.
        isEditing = false
        drafts.clear()
        draftGender = null
        draftBirthDate = null
        showCells(user)
        if (update.isNotEmpty()) accountViewModel.updateUserInfo(update)
    }

    /** Rows being edited hold what was typed; it is kept before the rows are built again. */
    private fun keepTypedInfo() {
        // Only text-editable rows are read, and only while editing, so the gender, birth date,
        // user name and mobile rows never become drafts.
        if (isEditing) infoRows.filter { it.isTextEditable }.forEach { drafts[it.id] = it.info }
    }

    private fun showCells(user: UserEntity) {
        // Rows treat a null card flag as inactive, while the category cells receive the flag as it
        // is.
        val cardActive = user.isCardActive == true
        val account = ProfileCategoryUi(
            id = ProfileCategoryId.MY_ACCOUNT,
            isEditable = false,
            isCardActive = user.isCardActive,
            subitems = listOf(
                ProfileInfoUi(ProfileInfoId.USERNAME, user.email, isTextEditable = false, isCardActive = cardActive),
                ProfileInfoUi(ProfileInfoId.PASSWORD, PASSWORD_MASK, isTextEditable = false, isClickable = true, isCardActive = cardActive)
                    .apply { infoClickListener = ::onResetPasswordClick }
            )
        )
        // Uses the draft text first, else the user's value, else empty.
        fun text(id: ProfileInfoId, value: String?) = ProfileInfoUi(
            id, drafts[id] ?: value.orEmpty(), isTextEditable = isEditing, isCardActive = cardActive
        )
        val gender = draftGender ?: user.gender
        val birthDate = draftBirthDate ?: user.birthDate
        infoRows = listOf(
            text(ProfileInfoId.FIRST_NAME, user.firstName),
            text(ProfileInfoId.LAST_NAME, user.lastName),
            ProfileInfoUi(ProfileInfoId.GENDER, gender?.let(::getGenderLabel).orEmpty(), isTextEditable = false,
                isClickable = isEditing, isCardActive = cardActive).apply { infoClickListener = ::onGenderSelect },
            ProfileInfoUi(ProfileInfoId.BIRTH_DATE, birthDate?.let { dateFormat().format(Date(it)) }.orEmpty(),
                isTextEditable = false, isClickable = isEditing, isCardActive = cardActive)
                .apply { infoClickListener = ::onBirthDateClick },
            text(ProfileInfoId.BIRTH_PLACE, user.birthPlace),
            text(ProfileInfoId.PLACE_OF_RESIDENCE, user.cityOfResidence),
            ProfileInfoUi(ProfileInfoId.MOBILE, user.mobilePhone.orEmpty(), isTextEditable = false, isCardActive = cardActive)
        )
        val informations = ProfileCategoryUi(
            id = ProfileCategoryId.MY_INFORMATIONS,
            isEditable = isEditing,
            isCardActive = user.isCardActive,
            subitems = infoRows
        ).apply {
            editClickListener = ::onEditClick
            saveClickListener = ::onSaveClick
        }
        baseDataState.showContentScene(
            listOf(
                ProfileTitleCell(account),
                ProfileTitleCell(informations),
                ProfileWebSiteCell { profileClick.value = Unit },
                ProfileDeleteProfileCell { deleteProfileClick.value = Unit }
            )
        )
    }

    /**
     * UTC formatting matches the midnight-UTC millis from onDateSelect, so 947894400000 shows as
     * 15/01/2000 in any time zone. A new formatter is made per call because SimpleDateFormat keeps
     * mutable state.
     */
    private fun dateFormat() = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onCleared() {
        // Without this, the account view model's data would keep this instance referenced after it
        // is cleared.
        accountViewModel.baseDataState.contentData.removeObserver(userObserver)
        super.onCleared()
    }

    private companion object {
        /**
         * The password row always shows this fixed mask and never any data from the user.
         */
        const val PASSWORD_MASK = "••••••••"
    }
}
