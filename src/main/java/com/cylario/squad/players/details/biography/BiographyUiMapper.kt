/*
 * Turns a player entity into the biography screen's display model. It builds a list of labelled
 * stats with titles and units from the resource provider, then adds the free-text biography, full
 * name and shirt number. Each optional biography field adds a stat only when it is non-null or
 * non-empty, so missing data leaves no blank rows. The list order is fixed by the order of the
 * checks in map.
 */
package com.cylario.squad.players.details.biography

import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.squad.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class BiographyUiMapper(private val resourceProvider: ResourceProvider) {

    /**
     * Pattern gives a two-digit day, abbreviated month name and four-digit year, as in "07 Mar"
     * followed by the year.
     */
    private val dateUiFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
    private val yearUiFormat = DateTimeFormatter.ofPattern("yyyy")

    /**
     * When playerBiography is null, no stats are produced and the biography text becomes empty,
     * but name and number are still filled.
     */
    fun map(player: PlayerEntity): BiographyUI {
        val stats = mutableListOf<BiographtyStat>()

        player.playerBiography?.also { biography ->
            if (biography.birthDate != null) {
                stats.add(BiographtyStat(
                    title = resourceProvider.getString(R.string.squad_biography_birth_date),
                    value = formatDateOfBirth(biography.birthDate)
                ))
            }

            // String fields are checked for emptiness only, so a value of spaces still produces a
            // stat.
            if (biography.birthPlace.isNotEmpty()) {
                stats.add(BiographtyStat(
                    title = resourceProvider.getString(R.string.squad_biography_birth_place),
                    value = biography.birthPlace
                ))
            }

            if (biography.nationality.isNotEmpty()) {
                stats.add(BiographtyStat(
                    title = resourceProvider.getString(R.string.squad_biography_nationality),
                    value = biography.nationality
                ))
            }

            // Height and weight are passed as format arguments into strings that carry the unit.
            if (biography.height.isNotEmpty()) {
                stats.add(BiographtyStat(
                    title = resourceProvider.getString(R.string.squad_biography_height),
                    value = resourceProvider.getString(R.string.squad_biography_meters_android, biography.height)
                ))
            }

            if (biography.weight.isNotEmpty()) {
                stats.add(BiographtyStat(
                    title = resourceProvider.getString(R.string.squad_biography_weight),
                    value = resourceProvider.getString(R.string.squad_biography_weight_android, biography.weight)
                ))
            }

            // The stat is added whenever the raw value is non-empty, even if getPreferredFoot
            // later maps it to an empty string.
            if (biography.preferredFoot.isNotEmpty()) {
                stats.add(BiographtyStat(
                    title = resourceProvider.getString(R.string.squad_biography_preferred_foot),
                    value = getPreferredFoot(biography.preferredFoot)
                ))
            }

            if (biography.joinDate != null) {
                stats.add(BiographtyStat(
                    title = resourceProvider.getString(R.string.squad_biography_join_date),
                    value = formatJoinDate(biography.joinDate)
                ))
            }
        }

        return BiographyUI(
            stats = stats,
            biography = player.playerBiography?.biography.orEmpty(),
            name = "${player.firstName} ${player.lastName}",
            number = player.shirtNumber
        )
    }

    /**
     * Input is trimmed and upper-cased before matching, so " left" gives the left string; any
     * other value gives "".
     */
    private fun getPreferredFoot(value: String): String = when {
        value.toUpperCase(Locale.getDefault()).trim() == "RIGHT" -> resourceProvider.getString(R.string.squad_biography_right)
        value.toUpperCase(Locale.getDefault()).trim() == "LEFT" -> resourceProvider.getString(R.string.squad_biography_left)
        else -> ""
    }

    /**
     * Produces the formatted date followed by the age in brackets, with the age string filled from
     * getAge.
     */
    private fun formatDateOfBirth(date: LocalDateTime?) = if (date == null) "" else "${dateUiFormat.format(date)} (${resourceProvider.getString(R.string.squad_biography_age_android, "${getAge(date)}")})"
    /**
     * Only the year of the join date is shown.
     */
    private fun formatJoinDate(date: LocalDateTime?) = if (date == null) "" else yearUiFormat.format(date)

    /**
     * Counts whole years from the birth date to today, using only the date part. A birthday that
     * falls tomorrow has not yet been counted, so someone one day short of 30 gives 29.
     */
    private fun getAge(date: LocalDateTime) =
        Period.between(
            LocalDate.of(date.year, date.month, date.dayOfMonth),
            LocalDate.now()
        )
            .years
}
