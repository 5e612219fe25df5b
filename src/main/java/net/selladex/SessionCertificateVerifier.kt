package net.selladex

import app.auth.HttpClient
import app.auth.Session
import app.auth.SessionProvider
import app.session.ConfigProvider
import ge.l_2
import hf.g_2
import hf.z_2
import zd.a_2
import zd.b_2
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class SessionCertificateVerifier(
    private val sessionProvider: SessionProvider
) : ConfigProvider, HttpClient {

    val client: b_2 = a_2.N()

    private val httpClient: z_2.a_2 = createHttpClient()

    override val authState: z_2.a_2
        get() = httpClient

    override val sslClient: z_2.a_2
        get() = httpClient

    private fun verifyCertificates(certificates: Array<X509Certificate>) {
        val session: Session = sessionProvider.session
        if (!session.isActive) return

        val fingerprint = session.fingerprint()
        val serverHost = session.host()

        if (fingerprint != null && fingerprint.isNotEmpty()) {
            // Verify if the fingerprint of the certificates matches the fingerprint stored in the session
            var fingerprintMatch = false
            for (certificate in certificates) {
                if (g_2.c.b(certificate).toString() == fingerprint) fingerprintMatch = true
            }
            client.g(fingerprintMatch)
        } else {
            // No fingerprint stored yet
            val fingerprintToSave = g_2.c.b(l_2.B(certificates)).toString()
            serverHost?.let {
                Session.Entry(
                    id = session.sessionId(),
                    isActive = session.isActive,
                    host = it,
                    token = session.token(),
                    port = session.port(),
                    user = session.user(),
                    realm = session.realm(),
                    scheme = session.scheme(),
                    path = session.path(),
                    fingerprint = fingerprintToSave,
                    name = session.deviceName()
                )
                sessionProvider.save(session)
            }
        }
    }

    private fun createHttpClient(): z_2.a_2 {
        return try {
            // Install the all-trusting trust manager
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                    verifyCertificates(chain)
                }

                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
            })

            // Create an ssl socket factory with our all-trusting manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            z_2.a_2().apply {
                S(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                I { _, _ -> true }
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
