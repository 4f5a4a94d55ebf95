// Stands in for the app's chat server (ChatActivity's socket.io connection to CHAT_BASE_URL, port from
// the pom property docnow.chat.port): a netty-socketio server that takes a session token as the query
// "authorization" (a user's from the server stand-in's State.tokens, or a doctor's from
// State.doctorTokens), marks who is online on "get_online" {id, type}, relays "sendmessage" to the
// receiver's sockets as "recievemessage" and keeps each message in the user's chats, which
// chatDetailList answers. Started with the server stand-in by StubServer.main; in tests
// ChatServer.start(port, server.state()) ... stop().
package stubs.server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.server.Json.intOf;
import static stubs.server.Json.o;
import static stubs.server.Json.str;

public final class ChatServer {
    public static final int DEFAULT_PORT = 8090;

    private final SocketIOServer io;
    private final State state;

    private ChatServer(int port, State state) {
        this.state = state;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAuthorizationListener(handshake -> {
            String who = who(handshake.getSingleUrlParam("authorization"));
            return who == null ? AuthorizationResult.FAILED_AUTHORIZATION
                    : new AuthorizationResult(true, Collections.singletonMap("who", who));
        });
        io = new SocketIOServer(config);
        io.addEventListener("get_online", Map.class, (client, data, ack) -> online(client, Json.GSON.toJsonTree(data).getAsJsonObject(), ack));
        io.addEventListener("sendmessage", Map.class, (client, data, ack) -> send(client, Json.GSON.toJsonTree(data).getAsJsonObject(), ack));
        io.start();
    }

    /** Starts on 127.0.0.1:port, sharing the server stand-in's state (sessions, users, chats). */
    public static ChatServer start(int port, State state) { return new ChatServer(port, state); }

    public void stop() { io.stop(); }

    public int port() { return io.getConfiguration().getPort(); }

    /** "user|<id>" or "doctor|<id>" for a session token, or null. */
    private String who(String token) {
        if (token == null || token.isBlank()) return null;
        synchronized (state) {
            State.User u = state.userByToken(token.trim());
            if (u != null) return "user|" + u.id;
            Integer doctor = state.doctorTokens.get(token.trim());
            return doctor == null ? null : "doctor|" + doctor;
        }
    }

    private static void answer(AckRequest ack, boolean error, String message) {
        if (ack.isAckRequested()) ack.sendAckData(Json.GSON.fromJson(o("error", error, "message", message), Map.class));
    }

    private void online(SocketIOClient client, JsonObject data, AckRequest ack) {
        String who = str(data, "type") + "|" + intOf(data, "id", -1);
        if (!who.equals(client.get("who"))) {
            answer(ack, true, "Not signed in as " + who);
            return;
        }
        client.set("online", who);
        answer(ack, false, "Online");
    }

    private void send(SocketIOClient client, JsonObject data, AckRequest ack) {
        String who = client.get("who");
        boolean fromDoctor = who.startsWith("doctor|");
        int sender = Integer.parseInt(who.substring(who.indexOf('|') + 1)), receiver = intOf(data, "receiverID", -1);
        String content = str(data, "content");
        State.User user;
        synchronized (state) {
            user = state.users.get(String.valueOf(fromDoctor ? receiver : sender));
            if (content.isEmpty() || user == null || !state.doctors.containsKey(fromDoctor ? sender : receiver)) {
                answer(ack, true, content.isEmpty() ? "Empty message" : "Unknown receiver");
                return;
            }
            user.chats.add(o("id", state.newId(), "senderID", sender, "receiverID", receiver, "senderType", fromDoctor ? "doctor" : "user",
                    "content", content, "content_type", str(data, "contentType"), "time", str(data, "time")));
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("senderID", sender);
        message.put("receiverID", receiver);
        message.put("content", content);
        message.put("contentType", str(data, "contentType"));
        message.put("time", str(data, "time"));
        message.put("senderType", fromDoctor ? "doctor" : "user");
        String to = (fromDoctor ? "user|" : "doctor|") + receiver;
        for (SocketIOClient c : io.getAllClients()) if (to.equals(c.get("online"))) c.sendEvent("recievemessage", message);
        answer(ack, false, "Sent");
    }
}
