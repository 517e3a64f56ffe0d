/*
 * Wraps a formation's list of lines; unlike Team, it isn't Serializable.
 */
package com.cylario.core.repositories.squad

class TeamFormationData(
    val lines: List<LineFormationData>,
)
