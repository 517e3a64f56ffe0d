package com.cylario.core.repositories.deepLinks

interface DeepLinksRepository {
    /**
<<<<<<< HEAD
     * The deep link waiting to be handled; its consumer sets it back to null.
=======
     * The pending deep link; null once it has been handled.
>>>>>>> data
     */
    var item: DeepLinkEntity?
}
