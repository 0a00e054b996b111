/*
 * Holds YAML text together with its resources and overrides data-class equality, so two models are
 * equal and hash alike when their text matches and their resource arrays match element by element.
 */
package com.zalvenix.k11.sdk

data class YamlModel(
    val yaml: String,
    val resources: Array<Resource>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as YamlModel

        if (yaml != other.yaml) return false
        if (!resources.contentEquals(other.resources)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = yaml.hashCode()
        // contentHashCode follows the same element-wise rule as the contentEquals in equals, which
        // keeps equal models at equal hash codes.
        result = 31 * result + resources.contentHashCode()
        return result
    }
}
