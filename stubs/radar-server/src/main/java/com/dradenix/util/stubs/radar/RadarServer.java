package com.dradenix.util.stubs.radar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;

/**
 * Stand-in for the radar data server, which is outside code that cannot be had here.
 * <p>
 * Binds a REP socket at the given address and answers each 12-byte request, as
 * AbstractShortForecastUtil.generateRequestParam writes it (x in bytes 4 and 5, y in bytes 8 and
 * 9, low byte first), with the record that the data file holds for that cell, or with an empty
 * message for a cell it does not know. The data file has a line a cell: {@code x,y,record}, the
 * record being the semicolon-separated fields the real server sends; blank lines and lines
 * starting with # are skipped.
 */
public class RadarServer implements AutoCloseable {
	private final Map<String, String> records;
	private final ZContext context = new ZContext();
	private final ZMQ.Socket socket;
	private final Thread worker;
	private volatile boolean running = true;

	public RadarServer(String address, Path dataFile) throws IOException {
		records = load(dataFile);
		socket = context.createSocket(SocketType.REP);
		socket.setReceiveTimeOut(100);
		socket.bind(address);
		worker = new Thread(this::serve, "radar-server");
		worker.start();
	}

	static Map<String, String> load(Path dataFile) throws IOException {
		Map<String, String> records = new HashMap<String, String>();
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] parts = line.split(",", 3);
			records.put(parts[0].trim() + "," + parts[1].trim(), parts[2].trim());
		}
		return records;
	}

	private void serve() {
		while (running) {
			byte[] request = socket.recv();
			if (request == null) {
				continue;
			}
			String record = null;
			if (request.length == 12) {
				int x = (request[4] & 0xff) | (request[5] & 0xff) << 8;
				int y = (request[8] & 0xff) | (request[9] & 0xff) << 8;
				record = records.get(x + "," + y);
			}
			socket.send(record == null ? new byte[0] : record.getBytes(StandardCharsets.UTF_8));
		}
		context.close();
	}

	@Override
	public void close() throws InterruptedException {
		running = false;
		worker.join();
	}

	/**
	 * Usage: RadarServer ADDRESS DATA_FILE, for example tcp://127.0.0.1:5560 radar-data.txt
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: RadarServer ADDRESS DATA_FILE");
			System.exit(2);
		}
		RadarServer server = new RadarServer(args[0], Paths.get(args[1]));
		System.out.println("radar server stand-in on " + args[0] + " with " + server.records.size() + " cells");
		server.worker.join();
	}
}
