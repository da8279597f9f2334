package app.network;

/**
 * One of ClientState's holder fields: ClientState creates it with the no-argument constructor and
 * hands it out as is; nothing reads from it yet.
 */
public class ClientBody {
}
