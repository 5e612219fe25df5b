/*
 * Serves the devicelist.xml resource once from a MockWebServer and reads it through an AhaApi
 * built by AhaApiProvider. The interceptor passes requests through, so no session renewal takes
 * part. The test checks both the request the API sent and the DeviceList it parsed: four devices
 * in order and one group.
 */
package com.garlerio.avmha.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.aha.AhaApiProvider;
import com.garlerio.avmha.api.data.Device;
import com.garlerio.avmha.api.data.DeviceList;
import com.garlerio.avmha.api.data.Group;
import io.reactivex.rxjava3.core.Single;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import session.SessionInterceptor;

/** The device list that the box sends, read through AhaApi as AhaApiProvider builds it. */
public class AhaApiDeviceListTest {
    @Test
    public void deviceListOfSeveralKindsAndAGroupParses() throws Exception {
        String xml = new String(getClass().getResourceAsStream("/devicelist.xml").readAllBytes(), StandardCharsets.UTF_8);
        try (MockWebServer box = new MockWebServer()) {
            box.enqueue(new MockResponse().setBody(xml).setHeader("Content-Type", "text/xml"));
            // Forwards each request unchanged and ignores any sid fetcher, so the sid "abc"
            // reaches the server as given.
            SessionInterceptor passThrough = new SessionInterceptor() {
                @Override
                public Response intercept(Chain chain) throws java.io.IOException {
                    return chain.proceed(chain.request());
                }

                @Override
                public void setSidFetcher(Function1<? super String, ? extends Single<String>> sidFetcher) {
                }
            };
            AhaApi api = new AhaApiProvider().createAhaApi(OkHttpClient.Builder::new, passThrough);

            DeviceList list = api.getDeviceList(box.url("/webservices/homeautoswitch.lua").toString(), "abc", "getdevicelistinfos").blockingGet();

            // The sid and command travel as a form body of a POST, not in the URL query.
            RecordedRequest request = box.takeRequest();
            assertEquals("POST", request.getMethod());
            assertEquals("sid=abc&switchcmd=getdevicelistinfos", request.getBody().readUtf8());
            // In file order the devices are the plug, the lamp, a device with an hkr block and a
            // device with two buttons; groups are held in a separate list.
            assertEquals(4, list.getDevices().size());
            Device plug = list.getDevices().get(0);
            assertEquals("11630 0000001", plug.getIdentifier());
            assertEquals("Kitchen plug", plug.getName());
            // The box's raw value is read as an Integer, unconverted.
            assertEquals(Integer.valueOf(12000), plug.getPowerMeter().getPower());
            Device lamp = list.getDevices().get(1);
            assertEquals(Integer.valueOf(35), lamp.getColorControl().getHue());
            assertEquals(Integer.valueOf(50), lamp.getLevelControl().getLevelPercentage());
            // A device without a power meter element yields null, not an empty object.
            assertNull(lamp.getPowerMeter());
            assertEquals(Integer.valueOf(44), list.getDevices().get(2).getHkr().getTsoll());
            assertEquals(2, list.getDevices().get(3).getButtons().size());
            Group group = list.getGroups().get(0);
            // The members come through as the raw string.
            assertEquals("16", group.getGroupInfo().getMembers());
        }
    }
}
