package com.conviva.apptracker.configuration;

/**
 * A part of a tracker's setup (network, tracker, remote configuration), passed to the tracker
 * registry as one list.
 */
public interface Configuration {
}
