// Stand-in for the three card vendors' APIs, which can't be reached from here: vendor W under /wvr,
// vendor R under /rb and vendor B under /bnk, on localhost only. It keeps its state in memory, starting
// from vendors.json beside this file.
package vendors;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrezo.Application;

import java.io.IOException;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@SpringBootApplication
@RestController
public class VendorStandIn {

    record Consumer(@JsonProperty("entity_id") String entityId, @JsonProperty("ch_client_code") String chClientCode,
            List<String> accounts) {
    }

    record Data(String apiKey, Map<String, List<Map<String, Object>>> wAccounts, List<Map<String, Object>> rLedgers,
            List<Consumer> bConsumers) {
    }

    static class WCard {
        final String owner;
        final Map<String, Object> json = new LinkedHashMap<>();
        String activationCode;
        String pin;

        WCard(String owner) {
            this.owner = owner;
        }
    }

    private final Random random = new Random();
    private final AtomicInteger lastId = new AtomicInteger(1000);
    private final Map<String, WCard> wCards = new ConcurrentHashMap<>();
    private final Data data;

    public VendorStandIn(ObjectMapper objectMapper) throws IOException {
        data = objectMapper.readValue(new ClassPathResource("vendors/vendors.json").getInputStream(), Data.class);
    }

    /** Starts the stand-in on localhost at the given port (0 for any free one). */
    public static ConfigurableApplicationContext start(int port) {
        return new SpringApplicationBuilder(VendorStandIn.class)
                .properties("spring.config.name=vendors", "server.address=127.0.0.1", "server.port=" + port).run();
    }

    /** Starts the stand-in on localhost:8089, where the app's settings point, and then the app. */
    public static void main(String[] args) {
        start(8089);
        Application.main(args);
    }

    private String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    private static String expiry(String pattern) {
        return YearMonth.now().plusYears(3).format(DateTimeFormatter.ofPattern(pattern));
    }

    private static ResponseStatusException refuse(HttpStatus status, String reason) {
        return new ResponseStatusException(status, reason);
    }

    // Vendor W: the api key and a known user's bearer token on every call; a user sees only its own cards.

    private String wUser(HttpHeaders headers) {
        String authorization = Objects.toString(headers.getFirst(HttpHeaders.AUTHORIZATION), "");
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        if (!data.apiKey().equals(headers.getFirst("api-key")) || !data.wAccounts().containsKey(token)) {
            throw refuse(HttpStatus.UNAUTHORIZED, "api key or bearer token missing or unknown");
        }
        return token;
    }

    private WCard wCard(HttpHeaders headers, String id) {
        String user = wUser(headers);
        WCard card = wCards.get(id);
        if (card == null || !card.owner.equals(user)) {
            throw refuse(HttpStatus.NOT_FOUND, "no managed card " + id);
        }
        return card;
    }

    private static WCard physical(WCard card) {
        if (card.pin == null) {
            throw refuse(HttpStatus.CONFLICT, "the card is not physical");
        }
        return card;
    }

    @PostMapping("/wvr/managed_cards")
    public Map<String, Object> wCreateCard(@RequestHeader HttpHeaders headers, @RequestBody Map<String, Object> body) {
        WCard card = new WCard(wUser(headers));
        String id = String.valueOf(lastId.incrementAndGet());
        card.json.put("id", id);
        card.json.put("profileId", body.get("profileId"));
        card.json.put("friendlyName", body.get("friendlyName"));
        card.json.put("nameOnCard", body.get("nameOnCard"));
        card.json.put("type", "VIRTUAL");
        card.json.put("cardNumber", Map.of("value", digits(16)));
        card.json.put("cvv", Map.of("value", digits(3)));
        card.json.put("expiryMmyy", expiry("MMyy"));
        card.json.put("currency", body.get("currency"));
        card.json.put("mode", body.get("mode"));
        card.json.put("billingAddress", body.get("billingAddress"));
        wCards.put(id, card);
        return card.json;
    }

    @PostMapping("/wvr/managed_cards/{id}/physical")
    public Map<String, Object> wUpgradeCard(@RequestHeader HttpHeaders headers, @PathVariable String id,
            @RequestBody Map<String, Object> body) {
        WCard card = wCard(headers, id);
        if (card.pin != null) {
            throw refuse(HttpStatus.CONFLICT, "the card is physical already");
        }
        card.activationCode = (String) body.get("activationCode");
        card.pin = digits(4);
        card.json.put("type", "PHYSICAL");
        card.json.put("deliveryMethod", body.get("deliveryMethod"));
        card.json.put("deliveryAddress", body.get("deliveryAddress"));
        card.json.put("physicalCardActivated", false);
        return card.json;
    }

    @GetMapping("/wvr/managed_cards/{id}/physical/pin")
    public Map<String, Object> wPin(@RequestHeader HttpHeaders headers, @PathVariable String id) {
        return Map.of("pin", Map.of("value", physical(wCard(headers, id)).pin));
    }

    @PostMapping("/wvr/managed_cards/{id}/physical/activate")
    public Map<String, Object> wActivateCard(@RequestHeader HttpHeaders headers, @PathVariable String id,
            @RequestBody Map<String, Object> body) {
        WCard card = physical(wCard(headers, id));
        if (!Objects.equals(card.activationCode, body.get("activationCode"))) {
            throw refuse(HttpStatus.FORBIDDEN, "wrong activation code");
        }
        card.json.put("physicalCardActivated", true);
        return card.json;
    }

    @GetMapping("/wvr/managed_accounts")
    public Map<String, Object> wAccounts(@RequestHeader HttpHeaders headers) {
        List<Map<String, Object>> accounts = data.wAccounts().get(wUser(headers));
        return Map.of("accounts", accounts, "count", accounts.size());
    }

    // Vendor R: ledgers by holder, and cards on known ledgers.

    @GetMapping("/rb/v1/customer/ledgers")
    public List<Map<String, Object>> rLedgers(@RequestParam("holder_id") String holderId,
            @RequestParam(name = "items_per_page", defaultValue = "50") int itemsPerPage,
            @RequestParam(defaultValue = "0") int offset, @RequestParam(defaultValue = "asc") String order) {
        Comparator<Map<String, Object>> byId = Comparator.comparing(ledger -> (String) ledger.get("ledger_id"));
        return data.rLedgers().stream().filter(ledger -> holderId.equals(ledger.get("holder_id")))
                .sorted("desc".equals(order) ? byId.reversed() : byId).skip(offset).limit(itemsPerPage).toList();
    }

    @PostMapping("/rb/cards")
    public Map<String, Object> rCreateCard(@RequestBody Map<String, Object> body) {
        Object ledgerId = body.get("ledgerId");
        if (ledgerId == null || data.rLedgers().stream().noneMatch(ledger -> ledgerId.equals(ledger.get("ledger_id")))) {
            throw refuse(HttpStatus.BAD_REQUEST, "unknown ledger " + ledgerId);
        }
        Map<String, Object> card = new LinkedHashMap<>(body);
        card.put("cardType", "VIRTUAL");
        card.put("expiryDate", expiry("MM/yy"));
        return card;
    }

    // Vendor B: the api key on every call; consumers of an entity, their virtual accounts and card orders.

    private Consumer bConsumer(HttpHeaders headers, Map<String, Object> body) {
        if (!data.apiKey().equals(headers.getFirst("api-key"))) {
            throw refuse(HttpStatus.UNAUTHORIZED, "api key missing or unknown");
        }
        return data.bConsumers().stream()
                .filter(consumer -> consumer.entityId().equals(body.get("entity_id"))
                        && consumer.chClientCode().equals(body.get("ch_client_code")))
                .findFirst().orElseThrow(() -> refuse(HttpStatus.NOT_FOUND, "unknown consumer"));
    }

    @PostMapping("/bnk/consumer/accountlist")
    public Map<String, Object> bAccounts(@RequestHeader HttpHeaders headers, @RequestBody Map<String, Object> body) {
        return Map.of("virtual_account_list",
                bConsumer(headers, body).accounts().stream().map(account -> Map.of("account", account)).toList());
    }

    @PostMapping("/bnk/card/order")
    public Map<String, Object> bOrderCard(@RequestHeader HttpHeaders headers, @RequestBody Map<String, Object> body) {
        if (!bConsumer(headers, body).accounts().contains(body.get("wallet_client_code"))) {
            throw refuse(HttpStatus.NOT_FOUND, "unknown account " + body.get("wallet_client_code"));
        }
        String number = digits(16);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("card_client_code", "CC" + lastId.incrementAndGet());
        card.put("entity_id", body.get("entity_id"));
        card.put("card_visible_number", number.substring(0, 4) + "********" + number.substring(12));
        card.put("card_name", body.get("card_name"));
        card.put("card_cvc2", digits(3));
        card.put("card_exp_date", expiry("MM/yy"));
        return card;
    }
}
