package com.rensato.card.entity;

/**
 * Development version uses the development server. And library mode is test
 * Production version uses the production server, and library mode is live.
 */
public enum MobileLib {
	/**
	 * development version and development server
	 * param 0 library mode
	 * param 1 server url
	 */
	DEVELOPMENT("test", "https://payconnect-s1.example/post/v1/"),
	/**
	 * production version and production server
	 * param 0 library mode
	 * param 1 server url
	 */
	PRODUCTION("live", "https://payconnect.example/post/v1/");

	private final String _mode;
	private final String _server;

	private MobileLib(final String mode, final String server) {
		this._server = server;
		this._mode = mode;
	}


	public String getMode() {
		return _mode;
	}


	/**
	 * The system property "payment.server", when set, points every environment at that server.
	 */
	public String getServer() {
		return System.getProperty("payment.server", _server);
	}


}
