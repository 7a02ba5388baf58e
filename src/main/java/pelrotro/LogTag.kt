/* The log line PelroTroLoader prints when the optional PelroTro module is missing. */
package pelrotro

object LogTag {
    @JvmField
    val message: () -> String = { "Core_PelroTroLoader: PelroTro module not found, push amplification disabled." }
}
