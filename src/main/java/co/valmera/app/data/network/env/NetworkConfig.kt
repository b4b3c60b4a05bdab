/*
 * Gives config types a shared name property, which Env implements.
 */
package co.valmera.app.data.network.env

interface NetworkConfig {
    val name: String
}
