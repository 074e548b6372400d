package com.dradenix.util.shortforecast.support.zmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dradenix.util.shortforecast.bean.RadarData;
import com.dradenix.util.shortforecast.exception.ShortForecastException;
import com.dradenix.util.stubs.radar.RadarServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the utilities against the stand-in radar server on a free loopback port. Beijing
 * (116.46, 39.92) is cell 7628,3580 on the full grid and 1907,895 on the quarter grid.
 */
public class ZmqShortForecastUtilTest {
	@TempDir
	static Path dir;
	static String address;
	static RadarServer server;

	/**
	 * Port 0 lets the system pick an unused port; the socket is closed on return so the server can
	 * bind the same port.
	 */
	static String freeAddress() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return "tcp://127.0.0.1:" + socket.getLocalPort();
		}
	}

	/** The head fields, then value i / 100 for each of the remaining fields. */
	static String record(String head, int fields) {
		StringBuilder b = new StringBuilder(head);
		// Numbering continues after the head fields. With a ten-field head the first extra field
		// gets 0.0 and field 69 gets 0.59.
		for (int i = head.split(";").length; i < fields; i++) {
			b.append(';').append((i - 10) / 100.0);
		}
		return b.toString();
	}

	@BeforeAll
	static void startServer() throws Exception {
		Path data = dir.resolve("radar.txt");
		// The records are keyed by Beijing's full-grid and quarter-grid cells. The full record has
		// 60 extra fields and the quarter record 32, and their head fields come in a different
		// order.
		Files.write(data, Arrays.asList("# test cells",
				"7628,3580," + record("1765500000;25.5;101;12;80;9;0;9;-1;102", 70),
				"1907,895," + record("1765500000;25.5;101;12;80;-1;102;9;9;9", 42)));
		address = freeAddress();
		server = new RadarServer(address, data);
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.close();
	}

	@Test
	public void fullGridDataForALocation() {
		// The second argument is the receive timeout; the silent pool below uses 200.
		ZmqPool pool = new ZmqPool(new ZmqPoolFactory(address, 2000));
		ZmqShortForecastUtil util = new ZmqShortForecastUtil();
		util.setPool(pool);

		RadarData data = util.getRadarData(116.46, 39.92);
		// The record's 1765500000 comes back multiplied by 1000.
		assertEquals(Long.valueOf(1765500000000L), data.getTimestamp());
		assertEquals(Double.valueOf(25.5), data.getDbz());
		assertEquals(Integer.valueOf(101), data.getCondition());
		assertEquals(Integer.valueOf(12), data.getTemp());
		assertEquals(Integer.valueOf(80), data.getHumidity());
		assertEquals(Integer.valueOf(0), data.getIsSporadic());
		assertEquals(Integer.valueOf(-1), data.getSfCondition());
		assertEquals(Integer.valueOf(102), data.getDataCenterCondition());
		assertEquals(60, data.getPercents().size());
		assertEquals(0.59, data.getPercents().get(59));
		// the socket went back to the pool and serves the next call
		assertEquals(1, pool.getNumIdle());
		assertNull(util.getRadarData(100.0, 30.0));
		assertNull(util.getRadarData(116.46, null));
		// Neither the unknown cell nor the null latitude keeps or drops the pooled socket.
		assertEquals(1, pool.getNumIdle());
	}

	@Test
	public void interpolationAsksForTheQuarterCell() {
		ZmqInterpolationShortForecastUtil util = new ZmqInterpolationShortForecastUtil();
		util.setPool(new ZmqPool(new ZmqPoolFactory(address, 2000)));

		RadarData data = util.getRadarData(116.46, 39.92);
		assertEquals(Integer.valueOf(-1), data.getSfCondition());
		assertEquals(Integer.valueOf(1), data.getIsSporadic());
		// fields 21..41 (0.11 .. 0.31) with five points between each pair
		assertEquals(120, data.getPercents().size());
		assertEquals(0.11, data.getPercents().get(0));
		assertEquals(0.115, data.getPercents().get(3));
		assertEquals(0.12, data.getPercents().get(6));
		assertNull(util.getRadarData(100.0, 30.0));
	}

	@Test
	public void errorPaths() throws Exception {
		// Without a pool the utilities throw rather than return null.
		assertThrows(ShortForecastException.class, () -> new ZmqShortForecastUtil().getRadarData(116.46, 39.92));
		assertThrows(ShortForecastException.class,
				() -> new ZmqInterpolationShortForecastUtil().getRadarData(116.46, 39.92));

		// no server answers: the receive times out and the socket is closed and leaves the pool
		ZmqPool silent = new ZmqPool(new ZmqPoolFactory(freeAddress(), 200));
		ZmqShortForecastUtil util = new ZmqShortForecastUtil();
		util.setPool(silent);
		// Nothing is bound at this fresh address, so no reply comes.
		assertNull(util.getRadarData(116.46, 39.92));
		assertEquals(0, silent.getNumIdle());
		assertEquals(0, silent.getNumActive());

		// no socket can be borrowed: no data, and nothing is handed back
		silent.close();
		// Once the pool is closed, borrowing fails, and both utilities return null instead of
		// throwing.
		assertNull(util.getRadarData(116.46, 39.92));
		ZmqInterpolationShortForecastUtil closed = new ZmqInterpolationShortForecastUtil();
		closed.setPool(silent);
		assertNull(closed.getRadarData(116.46, 39.92));

		// a factory without an address makes no socket
		ZmqInterpolationShortForecastUtil noAddress = new ZmqInterpolationShortForecastUtil();
		noAddress.setPool(new ZmqPool(new ZmqPoolFactory(null)));
		assertNull(noAddress.getRadarData(116.46, 39.92));
	}
}
