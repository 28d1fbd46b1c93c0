// Stand-in: a media player library's player event, which no registry serves under this name.
package app.listeners;

public class PlayerException extends PlayerError {
}
