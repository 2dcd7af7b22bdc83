/*
 * Holds a token check result: a nullable uuid and a nullable success flag.
 */
package no.pririno.newsapp.api.login

data class VerifyTokenModel(
    val uuid: String?,
    val isSuccess: Boolean?
)
