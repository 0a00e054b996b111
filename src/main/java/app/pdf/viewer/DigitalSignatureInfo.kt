/*
 * Carries the details of one digital signature across a list-based boundary: toList writes the
 * fifteen fields in a fixed order and decode reads them back by the same positions, so both must
 * change together. Nested values such as DocumentDate and the enums go into the list as objects,
 * not flattened, so decode casts them directly. A wrong type fails the cast, and a list shorter
 * than fifteen entries fails on indexing.
 */
package app.pdf.viewer

data class DigitalSignatureInfo(
    val signer: String?,
    val contactInfo: String?,
    val location: String?,
    val reason: String?,
    val signingDate: DocumentDate,
    val signatureState: DigitalSignatureState,
    val modificationStatus: DocumentModificationStatus,
    val hasTrustVerificationResult: Boolean,
    val trustStatus: TrustStatus,
    val trustVerificationTimeMode: CertificateUsage?,
    val trustVerificationDate: DocumentDate?,
    val digestStatus: SignatureValidity,
    val digestAlgorithm: DigestAlgorithm,
    val documentStatus: DocumentStatus,
    val permissionsStatus: DocumentPermissionsStatus
) {
    /**
     * Position is the whole contract: index 0 is signer and index 14 is permissionsStatus,
     * matching the reads in decode.
     */
    fun toList(): List<Any?> = listOf(
        signer,
        contactInfo,
        location,
        reason,
        signingDate,
        signatureState,
        modificationStatus,
        hasTrustVerificationResult,
        trustStatus,
        trustVerificationTimeMode,
        trustVerificationDate,
        digestStatus,
        digestAlgorithm,
        documentStatus,
        permissionsStatus
    )

    companion object {
        // Only indexes 0 to 3, 9 and 10 accept null; a null elsewhere, such as index 7 for
        // hasTrustVerificationResult, fails the non-null cast.
        fun decode(__pigeon_list: List<Any?>): DigitalSignatureInfo =
            DigitalSignatureInfo(
                signer = __pigeon_list[0] as String?,
                contactInfo = __pigeon_list[1] as String?,
                location = __pigeon_list[2] as String?,
                reason = __pigeon_list[3] as String?,
                signingDate = __pigeon_list[4] as DocumentDate,
                signatureState = __pigeon_list[5] as DigitalSignatureState,
                modificationStatus = __pigeon_list[6] as DocumentModificationStatus,
                hasTrustVerificationResult = __pigeon_list[7] as Boolean,
                trustStatus = __pigeon_list[8] as TrustStatus,
                trustVerificationTimeMode = __pigeon_list[9] as CertificateUsage?,
                trustVerificationDate = __pigeon_list[10] as DocumentDate?,
                digestStatus = __pigeon_list[11] as SignatureValidity,
                digestAlgorithm = __pigeon_list[12] as DigestAlgorithm,
                documentStatus = __pigeon_list[13] as DocumentStatus,
                permissionsStatus = __pigeon_list[14] as DocumentPermissionsStatus
            )
    }
}
