/*
 * Sign-in stand-in, not Facebook Login: signs in one user of stubs/graph-data.json by setting the
 * current AccessToken (the user's token, the app id, the user id), as a finished login would.
 */
package standin;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

public final class SignIn {

    private SignIn() {
    }

    public static AccessToken as(File dataFile, String userId) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("id").getAsString().equals(userId)) {
                AccessToken token = new AccessToken(user.get("token").getAsString(),
                        data.getAsJsonObject("app").get("id").getAsString(), userId,
                        Collections.singleton("rsvp_event"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                        new Date(System.currentTimeMillis() + 3600_000L * 24 * 60), new Date());
                AccessToken.setCurrentAccessToken(token);
                return token;
            }
        }
        throw new IllegalArgumentException("no user " + userId + " in " + dataFile);
    }
}
