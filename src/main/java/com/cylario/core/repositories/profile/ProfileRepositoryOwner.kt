/*
 * Implementers hold a mutable, nullable ProfileRepository that callers may reassign.
 */
package com.cylario.core.repositories.profile

interface ProfileRepositoryOwner {
    var profileRepository: ProfileRepository?
}
