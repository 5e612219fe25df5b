/*
 * Supplies OkHttp builders whose TLS check pins the server certificate to the current session on
 * first use and reports matches on later connections. During each handshake the custom trust
 * manager passes the chain to verifyCertificates, which reads the session from the provider. With
 * no stored fingerprint, it saves the first certificate's pin into a new session; otherwise it
 * compares the chain and pushes the result into client. The builder is created once at
 * construction and shared by both accessors.
 */
package net.selladex

import app.network.HttpClient
import session.Session
import session.SessionProvider
import app.session.ConfigProvider
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.FlowableProcessor
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class SessionCertificateVerifier(
    private val sessionProvider: SessionProvider
) : ConfigProvider, HttpClient {

    /**
     * Emits true or false after each handshake on a secure session that already has a fingerprint,
     * and BehaviorProcessor replays the latest value to new subscribers. Nothing is emitted when a
     * fingerprint is first saved.
     */
    val client: FlowableProcessor<Boolean> = BehaviorProcessor.create()

    private val httpClient: OkHttpClient.Builder = createHttpClient()

    /**
     * Returns the same builder instance each time, so changes made by one caller are seen by later
     * callers.
     */
    override fun getAuthState(): OkHttpClient.Builder =
        httpClient

    /**
     * Builds a client from the shared builder and returns a new builder from it, so edits to the
     * result leave the shared builder unchanged.
     */
    override fun newBuilder(): OkHttpClient.Builder =
        httpClient.build().newBuilder()

    private fun verifyCertificates(certificates: Array<X509Certificate>) {
        val session: Session = sessionProvider.session
        // Insecure sessions skip every check, so nothing is emitted or stored for them.
        if (!session.isSecure) return

        val fingerprint = session.certificateSha256Hash
        val serverHost = session.host

        if (fingerprint != null && fingerprint.isNotEmpty()) {
            // Verify if the fingerprint of the certificates matches the fingerprint stored in the session
            var fingerprintMatch = false
            for (certificate in certificates) {
                // pin yields a sha256/ string of the certificate's public key. A match with any
                // certificate in the chain, not only the leaf, sets the flag.
                if (CertificatePinner.pin(certificate).toString() == fingerprint) fingerprintMatch = true
            }
            client.onNext(fingerprintMatch)
        } else {
            // No fingerprint stored yet
            val fingerprintToSave = CertificatePinner.pin(certificates.first()).toString()
            // Without a host, the fingerprint is computed but not stored, so the next handshake
            // runs this branch again.
            serverHost?.let {
                val sessionWithFingerprint = Session.WithCertificate(
                    it,
                    session.isSecure,
                    session.sessionId,
                    session.adminUser,
                    session.adminPassword,
                    session.userName,
                    session.userPassword,
                    session.userId,
                    session.userDisplayName,
                    fingerprintToSave
                )
                sessionProvider.setSession(sessionWithFingerprint)
            }
        }
    }

    private fun createHttpClient(): OkHttpClient.Builder {
        return try {
            // Install the all-trusting trust manager
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                // Returns normally whatever verifyCertificates finds, so the handshake continues
                // and the outcome is reported only through client.
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                    verifyCertificates(chain)
                }

                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
            })

            // Create an ssl socket factory with our all-trusting manager
            val sslContext = SSLContext.getInstance("SSL")
            // No key managers are supplied, so no client certificate is offered.
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            OkHttpClient.Builder().apply {
                sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                hostnameVerifier { _, _ -> true }
            }
        } catch (e: Exception) {
            // Any setup failure is rethrown unchecked. Because this runs while the httpClient
            // field is being initialised, the constructor fails.
            throw RuntimeException(e)
        }
    }
}
