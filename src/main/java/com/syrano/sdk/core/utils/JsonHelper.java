package com.syrano.sdk.core.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syrano.sdk.core.exception.WebServiceException;

/**
 * Un simple helper pour la désérialisation et la sérialisation des requêtes/réponses JSON.
 */

public class JsonHelper {

    /**
     * @param <ObjectClass> Specilise le retour de la fonction (I.E votre classe)
     * @param theJson       JSON à transformer en son POJO correspondant
     * @param theClass      Class de POJO à désérialiser
     * @return POJO désérialisé
     * @throws WebServiceException si la désérialisation échoue.
     */
    public static <ObjectClass> ObjectClass deserializeJson(String theJson, Class<? extends ObjectClass> theClass) throws WebServiceException {

        // Instanciation de l'object mapper
        ObjectMapper objectMapper = new ObjectMapper();
        // Unknown JSON fields are ignored, so the server can add fields without breaking older
        // clients.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // On tente la transformation JSON => POJO
        try {
            return objectMapper.readValue(theJson, theClass);

        } catch (Exception theException) {
            // Any failure, including a null input, becomes PARSE_ERROR with only the message kept.
            throw new WebServiceException(theException.getMessage(), WebServiceException.WSExceptionsType.PARSE_ERROR);
        }
    }

    public static String serializeJson(Object theObject) throws WebServiceException {

        // Instanciation de l'object mapper
        ObjectMapper objectMapper = new ObjectMapper();

        // On tente la transformation POJO => JSON
        try {
            return objectMapper.writeValueAsString(theObject);
        } catch (Exception ex) {
            // Throws NullPointerException here if theObject is null.
            throw new WebServiceException("Error while serializing the object of type \"" + theObject.getClass().getName() + "\" to JSON, error is " + ex.getMessage(), WebServiceException.WSExceptionsType.PARSE_ERROR);
        }

    }
}
