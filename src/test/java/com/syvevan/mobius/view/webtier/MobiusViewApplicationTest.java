/*
 * Starts the whole Spring Boot application on a random port and checks that unknown paths under
 * both REST roots answer 404 with the mapped JSON error message.
 */
package com.syvevan.mobius.view.webtier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MobiusViewApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void unknownPathsAnswerWithMappedRestError() {
        // Both the /rest and /adminrest roots must share the same not-found mapping.
        for (String path : new String[] {"/rest/nosuchthing", "/adminrest/nosuchthing"}) {
            ResponseEntity<String> response = rest.getForEntity(path, String.class);
            assertEquals(404, response.getStatusCodeValue());
            // The response body is passed as the failure message so a failed check shows what the
            // server sent.
            assertTrue(response.getBody().contains("\"displayMessage\":\"The requested resource does not exist.\""), response.getBody());
        }
    }
}
