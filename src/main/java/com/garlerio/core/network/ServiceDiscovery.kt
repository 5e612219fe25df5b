/*
 * Sends one SSDP M-SEARCH for the gateway device type and emits a UpnpDevice for each matching
 * reply through an Observable that does its work on subscribe. broadcastSearch opens the socket in
 * one of two ways. Normally it joins the multicast group on port 1900. When the responder property
 * is set, it opens a free port and sends to that host instead. It then receives until it is
 * cancelled or disposed, or, with disconnect, until the deadline passes. parseDevice turns each
 * reply into a device. The subscribe body and doOnDispose share the socket and the cancel flag.
 */
package com.garlerio.core.network

import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import app.smarthome.domain.ErrorMapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import java.io.Serializable
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketTimeoutException
import java.net.URI

/** Discovers Internet gateway devices via SSDP multicast. */
@Keep
object ServiceDiscovery {

    /**
     * Multicast group that is joined and also used as the default target for the request.
     */
    private const val ADDRESS = "239.255.255.250"
    private const val SERVER = "SERVER:"
    /**
     * MX lets responders spread their replies over up to 5 seconds, and ST limits replies to the
     * gateway device type.
     */
    private const val DISCOVER_MESSAGE = ("M-SEARCH * HTTP/1.1\r\n"
            + "HOST: 239.255.255.250:1900\r\n"
            + "MAN: \"ssdp:discover\"\r\n"
            + "MX: 5\r\n"
            + "ST: urn:dslforum-org:device:InternetGatewayDevice:1\r\n"
            + "\r\n")
    private const val USN = "USN:"
    private const val LOCATION = "LOCATION:"
    private const val SEARCH = "M-SEARCH"
    private const val URN = "urn:dslforum-org:device:InternetGatewayDevice:1"
    private const val MESSAGE_BUFFER_SIZE = 1024
    private const val SSDP_PORT = 1900
    /**
     * Used both for the handler-posted stop and for the receive deadline.
     */
    private const val TIMEOUT_MS = 10000L

    /**
     * System property that points the search at one SSDP responder, "host:port" (e.g. the box
     * stand-in on this machine): it is asked by unicast from a free port instead of the group.
     */
    const val RESPONDER_PROPERTY = "ssdp.responder"

    fun broadcastSearch(
        disconnect: Boolean = false,
        timeOutHandler: Handler = Handler(Looper.getMainLooper())
    ): Observable<UpnpDevice> {
        // These are captured once per broadcastSearch call. Every subscription to the returned
        // Observable and the dispose hook share them.
        var searchSocket: MulticastSocket? = null
        var cancelSearch = false
        return Observable.create { emitter: ObservableEmitter<UpnpDevice> ->
            cancelSearch = false
            val stopSearch = Runnable { cancelSearch = true }
            // Removes the pending stop on cancel, so it cannot set the flag during a later
            // subscription.
            emitter.setCancellable { timeOutHandler.removeCallbacks(stopSearch) }
            // Stops the receive loop after the timeout when requested
            if (disconnect) timeOutHandler.postDelayed(stopSearch, TIMEOUT_MS)
            // The same stop on this thread: a wait for a datagram ends with the search time.
            val stopAt = System.currentTimeMillis() + TIMEOUT_MS

            try {
                // Closes any socket that an earlier subscription to the same Observable left open.
                searchSocket?.close()
                searchSocket = null
                val responder = System.getProperty(RESPONDER_PROPERTY)?.let { URI("ssdp://$it") }
                // Port 0 lets the system pick a free local port for the unicast case.
                searchSocket = MulticastSocket(if (responder == null) SSDP_PORT else 0).apply {
                    if (responder == null) joinGroup(InetAddress.getByName(ADDRESS))
                }
                val requestDatagram = DatagramPacket(
                    DISCOVER_MESSAGE.toByteArray(),
                    DISCOVER_MESSAGE.length,
                    InetAddress.getByName(responder?.host ?: ADDRESS),
                    responder?.port ?: SSDP_PORT
                )
                searchSocket?.apply {
                    broadcast = true
                    send(requestDatagram)
                }

                // Without disconnect, receive blocks with no timeout, so only cancel or dispose
                // ends the loop.
                while (!cancelSearch && !emitter.isDisposed && (!disconnect || System.currentTimeMillis() < stopAt)) {
                    val buf = ByteArray(MESSAGE_BUFFER_SIZE)
                    val datagramPacket = DatagramPacket(buf, buf.size)
                    // Sets the wait to the time still left, but never below 1 ms, because 0 would
                    // mean wait forever. With 3 ms left it waits 3 ms, and with -2 ms left it
                    // waits 1 ms.
                    if (disconnect) searchSocket?.soTimeout = (stopAt - System.currentTimeMillis()).coerceAtLeast(1).toInt()
                    try {
                        searchSocket?.receive(datagramPacket)
                    } catch (e: SocketTimeoutException) {
                        // Leaves the loop through the normal close-and-complete path, not through
                        // the error path.
                        break // the search time is over
                    }
                    // Replies longer than 1024 bytes are cut off at the buffer size.
                    val message = String(datagramPacket.data, 0, datagramPacket.length)
                    parseDevice(message)?.let {
                        emitter.onNext(it)
                    }
                }
                searchSocket?.close()
                searchSocket = null
                cancelSearch = false
                emitter.onComplete()
            } catch (e: Exception) {
                searchSocket?.close()
                searchSocket = null
                // tryOnError does not raise the error when the subscriber has already disposed.
                // This covers a receive that failed because doOnDispose closed the socket.
                emitter.tryOnError(ErrorMapper.toUserError(e))
            }
        }.doOnDispose {
            cancelSearch = true
            // Closing the socket makes a blocked receive return with an exception on the search
            // thread.
            searchSocket?.close()
            searchSocket = null
        }
    }

    /** Returns null unless the message announces the gateway device and is not a search request. */
    internal fun parseDevice(messageToParse: String): UpnpDevice? {
        var server = ""
        var ip = ""
        var usn = ""
        var location: String? = ""
        var port = 0
        var xmlName = ""
        // Drops other device types and echoed search requests, including this object's own.
        if (!messageToParse.contains(URN) || messageToParse.contains(SEARCH)) return null
        // Header names are matched case-insensitively. Values keep their leading space until they
        // are trimmed in the returned device.
        val headerLines = messageToParse.split("\r\n")
        for (line in headerLines) {
            if (line.startsWith(SERVER, true)) {
                server = line.substring(SERVER.length)
            } else if (line.startsWith(USN, true)) {
                usn = line.substring(USN.length)
            } else if (line.startsWith(LOCATION, true)) {
                location = line.substring(LOCATION.length).trim()
                val locationUri = tryToUri(location)
                if (locationUri != null) {
                    ip = locationUri.host ?: ""
                    port = locationUri.port
                    xmlName = locationUri.path ?: ""
                }
            }
        }
        // A header that is missing leaves an empty string, and port stays 0 when no LOCATION
        // header is present.
        return UpnpDevice(server.trim(), ip.trim(), port, xmlName.trim(), usn.trim())
    }

    /**
     * A malformed location gives null, which leaves ip, port and xmlName at their defaults.
     */
    private fun tryToUri(uri: String): URI? {
        return try {
            URI(uri)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Holds one parsed reply. xmlName is the LOCATION path and keeps its leading slash.
     */
    @Keep
    data class UpnpDevice(
        val name: String,
        val host: String,
        val port: Int,
        val xmlName: String,
        val usn: String
    ) : Serializable
}
