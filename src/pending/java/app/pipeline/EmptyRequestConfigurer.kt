/*
 * A URLBuilder callback whose invoke leaves the builder untouched.
 */
package app.pipeline

import app.http.URLBuilder

private class EmptyRequestConfigurer : (URLBuilder) -> Unit {
    override fun invoke(value: URLBuilder) {
    }
}
