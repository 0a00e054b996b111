/*
 * Tests the Dart-facing device, SDK, Bluetooth and graphics channels end to end under Robolectric:
 * each test starts MainActivity through DartSide, sends messages encoded with BraviliaCodec and
 * checks the replies, along with the state of the simulated device and of the light pin view. Two
 * SimulatedBravilia devices stand in for hardware through the Bluetooth driver's list, which is
 * reset before each test. A success reply is a one-element list; an error is [code, message,
 * details], where SDK failures carry the SDK's error code as a decimal string.
 */
package app.bravilia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.opengl.GLSurfaceView
import app.DartSide
import com.zalvenix.k11.sdk.BSSurfaceView
import com.zalvenix.k11.sdk.Device as SdkDevice
import com.zalvenix.k11.sdk.Info as SdkInfo
import com.zalvenix.k11.sdk.K11DriverBluetooth
import com.zalvenix.k11.sdk.K11SDK
import com.zalvenix.k11.sdk.K11SDKException
import com.zalvenix.k11.sdk.LightPin as SdkLightPin
import com.zalvenix.k11.sdk.Owner as SdkOwner
import com.zalvenix.k11.sdk.SimulatedBravilia
import com.zalvenix.k11.sdk.StampUser as SdkStampUser
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DeviceApisTest {
    /**
     * Dart's side of the progress channel, on which DartSide records each report.
     */
    private val progress = "bravilia/progress"
    private lateinit var dart: DartSide

    private val owner = SdkOwner("o1", "Acme", "active", "Acme Ltd")
    private val holder = SdkStampUser(7u, owner, "Ada", "Lovelace", "ada@acme.test", "signer", "active", "notes")
    private val info = SdkInfo(
        "K11", "Zalvenix", "M1", byteArrayOf(1, 2), 3000000000u, 8u, 4u, 1024u, 512u, 2, 1, 0, 3, 4, 5,
        byteArrayOf(6), byteArrayOf(7), 9, 8, 7, byteArrayOf(8), "mcu-1", "se-1", "80%", "mc-9"
    )
    private val imprint = png(Color.RED, 30, 20)
    private val handwriting = png(Color.BLUE, 20, 10)
    /**
     * Desk is the device that the device test drives: its PIN 1234 passes checkPin2, and its
     * imprint and handwriting are read back unchanged.
     */
    private val desk = SimulatedBravilia(SdkDevice("id-1", "Desk", "AA:BB", "-40", "+-0"), "1234", holder, info, "se-42", imprint, handwriting)
    private val pocket = SimulatedBravilia(SdkDevice("id-2", "Pocket", "CC:DD", "-70", "0+-"), "0000", holder, info, "se-43")

    @Before
    fun start() {
        // Cleared before adding so that each test sees exactly these two devices.
        K11DriverBluetooth.simulatedDevices.apply { clear(); add(desk); add(pocket) }
        // Listening on the progress channel before the activity starts catches reports from the
        // first call onward.
        dart = DartSide(listenTo = listOf(progress), codec = BraviliaCodec)
    }

    /**
     * The varargs become the message's argument list, so call("X", a, b) sends [a, b].
     */
    private fun call(method: String, vararg args: Any?) =
        dart.call("dev.flutter.pigeon.bravilia.$method", BraviliaCodec, args.toList()) as List<*>

    /** The value of a success reply. */
    private fun value(method: String, vararg args: Any?): Any? = call(method, *args).single()

    /** The code and message of an error reply. */
    private fun error(method: String, vararg args: Any?): Pair<Any?, Any?> =
        call(method, *args).let { assertEquals(3, it.size); it[0] to it[1] }

    /**
     * Matches MainDispatcher's error code, which is the SDK code as a decimal string: a code of 17
     * gives "17".
     */
    private fun sdkError(code: Number) = code.toLong().toString()

    private fun png(color: Int, width: Int, height: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun decode(bytes: Any?) = (bytes as ByteArray).let { BitmapFactory.decodeByteArray(it, 0, it.size)!! }

    /**
     * Builds a PKCS#12 store holding a fresh 2048-bit RSA key and a self-signed certificate valid
     * for one day, with the same password on key and store.
     */
    private fun p12(password: String): ByteArray {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val name = X500Name("CN=P12")
        val certificate = JcaX509CertificateConverter().getCertificate(
            JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(), Date(System.currentTimeMillis() + 86_400_000), name, keys.public)
                .build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private))
        )
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setKeyEntry("key", keys.private, password.toCharArray(), arrayOf(certificate))
        return ByteArrayOutputStream().also { store.store(it, password.toCharArray()) }.toByteArray()
    }

    private fun verifies(signature: ByteArray, data: ByteArray): Boolean {
        // Reads the certificate from the device on each check, so after importP122 the check uses
        // the imported certificate.
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(value("BraviliaApi.readCertificate2") as ByteArray))
        // The certificate's key algorithm chooses the verifier: RSA gives SHA256withRSA, EC gives
        // SHA256withECDSA.
        val algorithm = "SHA256with" + certificate.publicKey.algorithm.let { if (it == "EC") "ECDSA" else it }
        return Signature.getInstance(algorithm).run { initVerify(certificate.publicKey); update(data); verify(signature) }
    }

    @Test
    fun sdkApiAnswersDart() {
        assertEquals(null, value("SdkApi.initialize", "https://sdk.example.test", "token"))
        assertEquals("https://sdk.example.test", K11SDK.url)
        assertEquals(null, value("SdkApi.initializeLogger"))
        assertEquals(K11SDK.version, value("SdkApi.getVersion"))
        val lightPin = value("SdkApi.getLightPin") as LightPin
        // The payload must be non-empty and use only the characters -, 0 and +.
        assertTrue(lightPin.payload.isNotEmpty() && lightPin.payload.all { it in "-0+" })

        assertEquals(null, value("SdkApi.checkP12", p12("secret"), "secret"))
        // Both failures come back from checkP12 as SDK errors: first a wrong password, then bytes
        // that are no PKCS#12 store.
        assertEquals(sdkError(K11SDKException.K11_SDK_ERROR_INVALID_PKCS12_PASSWORD), error("SdkApi.checkP12", p12("secret"), "wrong").first)
        assertEquals(sdkError(K11SDKException.K11_SDK_ERROR_COULD_NOT_PARSE_PKCS12), error("SdkApi.checkP12", byteArrayOf(1, 2, 3), "secret").first)

        val full = decode(value("SdkApi.buildFullSignatureImage", "Signed by", handwriting, imprint, "2026-12-16", 300L, 120L))
        // The composed image takes exactly the requested size.
        assertEquals(300 to 120, full.width to full.height)
        val both = decode(value("SdkApi.buildImprintAndHandwrittenSignatureImage", imprint, handwriting, 200L, 50L))
        assertEquals(200 to 50, both.width to both.height)
        // At 200 x 50 the imprint fills the left half and the handwriting the right, so x 50 is
        // red and x 150 is blue.
        assertEquals(Color.RED, both.getPixel(50, 25))
        assertEquals(Color.BLUE, both.getPixel(150, 25))
    }

    @Test
    fun bluetoothApiEnumeratesTheDevicesThatMatch() {
        assertEquals(null, value("BluetoothApi.startScan"))
        assertTrue(K11DriverBluetooth.scanning)

        // "Pock" selects only the Pocket device, while the empty filter below keeps both devices.
        val found = value("BluetoothApi.enumerate", "Pock") as List<*>

        assertEquals(listOf(Device("id-2", "Pocket", "CC:DD", "-70", "0+-")), found)
        assertEquals(2, (value("BluetoothApi.enumerate", "") as List<*>).size)
        assertEquals(null, value("BluetoothApi.cancelScan"))
        assertTrue(!K11DriverBluetooth.scanning)
    }

    @Test
    fun graphicsApiStacksTheResourcesImages() {
        val image = decode(value("GraphicsApi.buildImageFromYaml", "image: stamp", listOf(Resource("a.png", imprint), Resource("b.png", handwriting))))

        // The resources stack vertically: widths 30 and 20 give 30, and heights 20 and 10 give 30.
        assertEquals(30 to 30, image.width to image.height)
        assertEquals(Color.RED, image.getPixel(15, 10))
        // Row 10 lies in the red image's rows 0 to 19, and row 25 in the blue one's rows 20 to 29.
        assertEquals(Color.BLUE, image.getPixel(10, 25))
    }

    @Test
    fun braviliaApiDrivesTheDevice() {
        val device = Device("id-1", "Desk", "AA:BB", "-40", "+-0")
        // Before create2, a device call fails with a message naming create(Device).
        assertTrue((error("BraviliaApi.connect2").second as String).contains("You must call create(Device) before"))

        assertEquals(null, value("BraviliaApi.create2", device))
        assertEquals(null, value("BraviliaApi.connect2"))
        assertEquals(null, value("BraviliaApi.checkPin2", "1234"))
        assertEquals(sdkError(K11SDKException.ERROR_CHECK_INCORRECT), error("BraviliaApi.checkPin2", "9999").first)
        assertEquals(false, value("BraviliaApi.isBraviliaActivated2"))

        assertEquals(null, value("BraviliaApi.activate2", null, null, "4321", 365L, "desk"))
        // Activation reports progress 0, 50 and 100; ProgressDispatcher sends each as [progress,
        // message] with progress as a Long.
        assertEquals(listOf(0L, 50L, 100L), dart.received[progress]!!.map { (it as List<*>)[0] })
        assertEquals(true, value("BraviliaApi.isBraviliaActivated2"))
        // A second activation fails, and the PIN given to activate2 now replaces 1234.
        assertEquals(sdkError(K11SDKException.K11_SDK_ERROR_BRAVILIA_ALREADY_ACTIVATED), error("BraviliaApi.activate2", null, null, "4321", 365L, "desk").first)
        assertEquals(null, value("BraviliaApi.checkPin2", "4321"))

        val state = value("BraviliaApi.checkState2") as BraviliaState
        assertEquals("se-42", state.seId)
        assertEquals(StampUser(7L, Owner("o1", "Acme", "active", "Acme Ltd"), "Ada", "Lovelace", "ada@acme.test", "signer", "active", "notes"), state.holder)
        // Positions 4 to 14 of Info's list are the widened numbers from flags to the firmware
        // micro version; 3000000000u arrives as 3000000000L, not wrapped.
        assertEquals(listOf(3000000000L, 8L, 4L, 1024L, 512L, 2L, 1L, 0L, 3L, 4L, 5L), state.info.toList().subList(4, 15))
        // Positions 0 to 2 and 21 to 24 are text fields passed through unchanged.
        assertEquals(listOf("K11", "Zalvenix", "M1", "mcu-1", "se-1", "80%", "mc-9"), state.info.toList().let { it.subList(0, 3) + it.subList(21, 25) })

        val data = "to be signed".toByteArray()
        // Signing works with the device's own key before importP122 and with the imported key
        // after it; signerName may be null.
        assertTrue(verifies(value("BraviliaApi.sign2", data, 1L, "doc.pdf", "sig-1", "doc-1", null) as ByteArray, data))
        assertEquals(null, value("BraviliaApi.importP122", p12("p12pass"), "p12pass"))
        assertTrue(verifies(value("BraviliaApi.sign2", data, 1L, "doc.pdf", "sig-1", "doc-1", "Ada") as ByteArray, data))

        val sha256 = MessageDigest.getInstance("SHA-256")
        assertArrayEquals(imprint, value("BraviliaApi.readImprint2") as ByteArray)
        // Each hash reply is the SHA-256 of the bytes the simulator was given.
        assertArrayEquals(sha256.digest(imprint), value("BraviliaApi.readImprintHash2") as ByteArray)
        assertArrayEquals(handwriting, value("BraviliaApi.readHandwrittenSignature2") as ByteArray)
        assertArrayEquals(sha256.digest(handwriting), value("BraviliaApi.readHandwrittenSignatureHash2") as ByteArray)

        assertEquals(null, value("BraviliaApi.updatePinCode2", "5555"))
        assertEquals(null, value("BraviliaApi.checkPin2", "5555"))

        dart.received.clear()
        assertEquals(null, value("BraviliaApi.updateFirmware"))
        assertEquals(null, value("BraviliaApi.synchronize2"))
        // updateFirmware and synchronize2 together send six progress reports.
        assertEquals(6, dart.received[progress]!!.size)

        assertEquals(null, value("BraviliaApi.factoryReset2"))
        assertEquals(false, value("BraviliaApi.isBraviliaActivated2"))
        // After factoryReset2 the device is no longer activated, and the first PIN, 1234, passes
        // again.
        assertEquals(null, value("BraviliaApi.checkPin2", "1234"))

        // The simulator answers a raw command with no bytes.
        assertEquals(0, (value("BraviliaApi.sendRawCommand", byteArrayOf(1)) as ByteArray).size)
        assertEquals(null, value("BraviliaApi.disconnect2"))
        // After disconnect2, device calls fail with the driver's not-connected code.
        assertEquals(sdkError(K11SDKException.K11_DRIVER_BLUETOOTH_ERROR_NOT_CONNECTED), error("BraviliaApi.checkPin2", "1234").first)
        assertEquals(null, value("BraviliaApi.finalize"))
        // finalize ends the created device, so a second finalize fails like a call made before
        // create2.
        assertTrue((error("BraviliaApi.finalize").second as String).contains("You must call create(Device) before"))
    }

    @Test
    fun surfaceViewBlinksTheLightPin() {
        // The factory comes from the engine's registry under bs_surface_view, where the app
        // registered it.
        val factory = dart.activity.flutterEngine.platformViewsController.registry.getFactory("bs_surface_view")
        val platformView = factory.create(dart.activity, 1, null)
        val view = platformView.view as BSSurfaceView

        // While shown, the view renders continuously and its renderer's message is the SDK's light
        // pin payload; dispose empties the message.
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, view.renderMode)
        assertEquals(K11SDK.lightPin!!.payload, field(field(view, "mRenderer"), "message"))
        platformView.dispose()
        assertEquals("", field(field(view, "mRenderer"), "message"))
    }

    @Test
    fun surfaceViewPlaysANewLightPinFromItsStart() {
        val view = BSSurfaceView(dart.activity)
        val renderer = field(view, "mRenderer") as GLSurfaceView.Renderer
        // Four frames move partway through the first payload before a new pin is started.
        view.start(SdkLightPin(byteArrayOf(1), "+-0+-"))
        repeat(4) { renderer.onDrawFrame(null) }

        view.start(SdkLightPin(byteArrayOf(2), "-0+"))
        // One frame after the restart the index is 1, so the new payload began at its first
        // character rather than continuing from the old position.
        renderer.onDrawFrame(null)

        // the first frame of the new light pin showed its first character
        assertEquals(1, field(renderer, "index"))
    }

    /**
     * Reads a private field by reflection; getDeclaredField sees only the fields declared on the
     * object's own class, not inherited ones.
     */
    private fun field(owner: Any?, name: String): Any? =
        owner!!.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
