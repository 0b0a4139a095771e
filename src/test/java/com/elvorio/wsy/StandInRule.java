/*
 * Gives each test a fresh server: before() starts it, which also points the JVM's HTTP proxy at
 * it, and after() stops it.
 */
package com.elvorio.wsy;

import java.io.File;
import java.io.IOException;

import org.junit.rules.ExternalResource;
import org.selrivo.stub.ServerStandIn;

/** Starts the server stand-in on its data folder before each test and stops it after. */
class StandInRule extends ExternalResource {
    ServerStandIn server;

    @Override
    protected void before() throws IOException {
        server = new ServerStandIn(new File(ServerStandIn.DEFAULT_DATA));
        server.start();
    }

    @Override
    protected void after() {
        // A test may stop the server itself and set it null, as AboutUsActivityTest does.
        if (server != null) server.stop();
    }
}
