/*
 * Creates and manages cards across three card providers, choosing the provider by which marker
 * substring hostName contains. Creation works for all three, tested in the order W, R, B. Upgrade
 * to physical, PIN retrieval and activation are handled only for W, and every other host gets an
 * empty model or null. W calls run inside a RestExecutor context carrying the API key and the
 * caller's JWT. Request bodies come from the helper builder objects, and responses are flattened
 * into ManagedCardModel.
 */
package com.ralrezo.managecardservice;

import com.ralrezo.BNKCards.model.CardOrderBody;
import com.ralrezo.BNKCards.model.CardStatusactivateBody;
import com.ralrezo.BNKCards.model.InlineResponse20070;
import com.ralrezo.BNKCards.service.CardManagementService;
import com.ralrezo.BNKCards.service.CardsPrepaidComingToYourSandboxSoonService;
import com.ralrezo.RB_Cards.model.Cards;
import com.ralrezo.RB_Cards.service.CardsControllerService;
import com.ralrezo.bnkcreatecardservice.BnkCreateCardService;
import com.ralrezo.managedcardmodel.ManagedCardModel;
import com.ralrezo.rbcreatecardservice.RBCreateCardService;
import com.ralrezo.wvrCards.model.IdPhysicalBody;
import com.ralrezo.wvrCards.model.ManagedCard;
import com.ralrezo.wvrCards.model.ManagedCardRequest;
import com.ralrezo.wvrCards.model.PhysicalActivateBody;
import com.ralrezo.wvrCards.service.ManagedCardsService;
import com.ralrezo.wvrcreatecardservice.WvrCreateCardService;
import com.wavemaker.commons.WMRuntimeException;
import com.wavemaker.runtime.rest.RequestContext;
import com.wavemaker.runtime.rest.RestExecutor;
import com.wavemaker.runtime.service.annotations.ExposeToClient;

import java.io.IOException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

@ExposeToClient
public class ManageCardService {

    private static final Logger logger = LoggerFactory.getLogger(ManageCardService.class);
    /**
     * Header name under which the configured API key is sent on every W call.
     */
    private static final String API_KEY = "api-key";

    /**
     * The builders are created with new inside this class, not injected.
     */
    WvrCreateCardService wvrServiceRequest = new WvrCreateCardService();
    BnkCreateCardService cardServiceRequest = new BnkCreateCardService();
    RBCreateCardService rbserviceRequest = new RBCreateCardService();

    private static final String APIVENDOR_R = "APIVendor(R)";
    private static final String APIVENDOR_W = "APIVendor(W)";
    private static final String APIVENDOR_B = "APIVendor(B)";

    @Autowired
    private ManagedCardsService wCards;
    @Autowired
    private CardsControllerService rCards;

    @Autowired
    private CardManagementService bCards;
    @Autowired
    private CardsPrepaidComingToYourSandboxSoonService bCardActivate;

    @Autowired
    private RestExecutor restExecutor;

    /**
     * Serves two roles: the W api-key header value and an argument to the B card-order call.
     */
    @Value("${apikey}")
    private String apiKey;

    /**
     * Passed to the W request builder when creating a card.
     */
    @Value("${profileid}")
    private String profileId;

    /**
     * Sent as entity_id in the B order request and in the activation body.
     */
    @Value("${entityid}")
    private String bankableEntityId;

    public ManagedCardModel createManagedCards(String hostName, String authorization, Map<String, Object> formData)
            throws IOException {
        // A missing hostName yields an empty model instead of throwing.
        if (hostName == null) {
            return new ManagedCardModel();
        }
        if (hostName.contains(APIVENDOR_W)) {

            RequestContext context = RequestContext.Builder.newInstance()
                    .addHeader(API_KEY, apiKey)
                    .addJwtToken(authorization)
                    .addHeader("Content-Type", "application/json")
                    .build();

            // The value the lambda returns becomes this method's result.
            return restExecutor.executeWithContext(context, () -> {
                ManagedCardRequest cardRequest = wvrServiceRequest.constructWvrCardRequest(formData,
                        profileId);

                ManagedCard managedCard = wCards.managedCardCreate(cardRequest, "");

                // Type, card number and cvv are unwrapped through getValue, so each must be
                // present in the response.
                return new ManagedCardModel().id(managedCard.getId())
                        .cardType(managedCard.getType().getValue())
                        .cardNumber(managedCard.getCardNumber().getValue()).currency(managedCard.getCurrency())
                        .mode(managedCard.getMode()).cvv(managedCard.getCvv().getValue())
                        .expiryDate(managedCard.getExpiryMmyy());
            });
        } else if (hostName.contains(APIVENDOR_R)) {
            // The R branch calls its service directly, with no request context.
            Cards cards = rbserviceRequest.constructCreateCardRequest(formData);
            Cards createCards = rCards.cardsCardsControllerCreateCards(cards);

            // The card id is converted to a string with String.valueOf.
            return new ManagedCardModel().id(String.valueOf(createCards.getCardId()))
                    .name(createCards.getNameOnCard()).cardType(createCards.getCardType())
                    .currency(createCards.getCurrency()).expiryDate(createCards.getExpiryDate());
        } else if (hostName.contains(APIVENDOR_B)) {
            CardOrderBody cardRequest = cardServiceRequest.constructCreateCardRequest(formData,
                    bankableEntityId);
            InlineResponse20070 response = bCards.postCardOrder(cardRequest, apiKey);

            CardStatusactivateBody cardActivationRequest = new CardStatusactivateBody()
                    .entity_id(bankableEntityId)
                    .card_client_code(response.getCardClientCode());

            // The card client code serves as the id; card type and currency are not set for this
            // provider.
            return new ManagedCardModel().id(response.getCardClientCode())
                    .cardNumber(response.getCardVisibleNumber()).name(response.getCardName())
                    .cvv(response.getCardCvc2())
                    .expiryDate(response.getCardExpDate());
        }
        // Hosts that match no marker get an empty model.
        return new ManagedCardModel();

    }

    /**
     * Only the W provider is handled; any other host, or a null one, gets an empty model.
     */
    public ManagedCardModel updateManagedCardsToPhysical(String hostName, String authorization, String managedCardId,
            Map<String, Object> formData) throws IOException {
        if (hostName == null) {
            return new ManagedCardModel();
        }

        if (hostName.contains(APIVENDOR_W)) {

            RequestContext context = RequestContext.Builder.newInstance()
                    .addHeader(API_KEY, apiKey)
                    .addJwtToken(authorization)
                    .addHeader("Content-Type", "application/json")
                    .build();

            return restExecutor.executeWithContext(context, () -> {
                // An IOException from building the upgrade body is rethrown as an unchecked
                // WMRuntimeException whose message includes the cause.
                try {
                    IdPhysicalBody cardInfo = wvrServiceRequest.upgradeCardToPhysical(formData);
                    ManagedCard managedCard = wCards.managedCardPhysicalUpgrade(cardInfo, managedCardId, "");
                    return new ManagedCardModel().id(managedCard.getId())
                            .cardType(managedCard.getType().getValue())
                            .cardNumber(managedCard.getCardNumber().getValue()).currency(managedCard.getCurrency())
                            .mode(managedCard.getMode()).cvv(managedCard.getCvv().getValue())
                            .expiryDate(managedCard.getExpiryMmyy());
                } catch (IOException e) {
                    throw new WMRuntimeException(
                            "Exception Occurred while upgrading card to physical: " + e);
                }
            });
        }

        return new ManagedCardModel();

    }

    /**
     * Returns the PIN as a plain string, and null for a null hostName or any non-W host.
     */
    public String getPinForPhysicalCard(String hostName, String authorization, String managedCardId) {
        if (hostName == null) {
            return null;
        }

        if (hostName.contains(APIVENDOR_W)) {

            // No Content-Type header is added here, unlike the other W calls.
            RequestContext context = RequestContext.Builder.newInstance()
                    .addHeader(API_KEY, apiKey)
                    .addJwtToken(authorization)
                    .build();
            // The PIN is unwrapped from the response in two steps, getPin then getValue.
            return restExecutor.executeWithContext(context,
                    () -> wCards.managedCardPhysicalPinGet(managedCardId, "").getPin().getValue());
        }
        return null;

    }

    /**
     * Only the W provider is handled; other hosts get an empty model.
     */
    public ManagedCardModel activatePhysicalCard(String hostName, String authorization, String managedCardId) {
        if (hostName == null) {
            return new ManagedCardModel();
        }
        if (hostName.contains(APIVENDOR_W)) {

            RequestContext context = RequestContext.Builder.newInstance()
                    .addHeader(API_KEY, apiKey)
                    .addJwtToken(authorization)
                    .addHeader("Content-Type", "application/json")
                    .build();
            return restExecutor.executeWithContext(context, () -> {

                // The activation body is built without any input from the caller.
                PhysicalActivateBody card = wvrServiceRequest.physicalCardActivate();
                ManagedCard managedCard = wCards.managedCardPhysicalActivate(card, managedCardId, "");
                return new ManagedCardModel().id(managedCard.getId())
                        .cardType(managedCard.getType().getValue())
                        .cardNumber(managedCard.getCardNumber().getValue()).currency(managedCard.getCurrency())
                        .mode(managedCard.getMode()).cvv(managedCard.getCvv().getValue())
                        .expiryDate(managedCard.getExpiryMmyy());
            });
        }
        return new ManagedCardModel();

    }
}
